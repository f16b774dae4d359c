package com.zaltavia.module_db.entity;

/**
 * A search kept with the local user; stored as JSON in the user's row.
 */
public class Search {
}

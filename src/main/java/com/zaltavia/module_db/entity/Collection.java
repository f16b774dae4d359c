package com.zaltavia.module_db.entity;

/**
 * A collected item kept with the local user; stored as JSON in the user's row.
 */
public class Collection {
}

package com.zaltavia.core.main.data;

import java.util.List;

/**
 * Payload of /config/app: the bottom tabs (view) and the feature flags. first_open is the id of
 * the tab shown first; withdrawalType 1 selects the WithdrawNew8 page.
 */
public class NavigationData {

    private List<Item> view;
    private int first_open;
    private int open_create_task;
    private int fudai;
    private int invite;
    private int real_name;
    private int withdrawalType;

    public List<Item> getView() {
        return view;
    }

    public int getFirst_open() {
        return first_open;
    }

    public int getOpen_create_task() {
        return open_create_task;
    }

    public int getFudai() {
        return fudai;
    }

    public int getInvite() {
        return invite;
    }

    public int getReal_name() {
        return real_name;
    }

    public int getWithdrawalType() {
        return withdrawalType;
    }

    /**
     * One tab. master_id is a MasterType id (the page the tab shows); status 2 opens the page
     * salve_id (a page route) instead. name is the tab's title.
     */
    public static class Item {
        private int id;
        private int master_id;
        private int status;
        private String salve_id;
        private String name;

        public int getId() {
            return id;
        }

        public int getMaster_id() {
            return master_id;
        }

        public int getStatus() {
            return status;
        }

        public String getSalve_id() {
            return salve_id;
        }

        public String getName() {
            return name;
        }


    }
}

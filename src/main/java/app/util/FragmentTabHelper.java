/*
 * Shows one fragment at a time in a single container as tabs are selected by integer id. Tabs are
 * registered with addTab. selectTab then finds the tab, detaches the previous tab's fragment and
 * attaches the new one in one transaction, creating that fragment from its class the first time.
 * Each Tab keeps its own fragment, so later selections reattach the same instance. The listener
 * hears about each switch but not about reselecting the tab already shown.
 */
package app.util;

import android.content.Context;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentTabHelper<T> {

    public final Context context;
    public final int containerId;

    public final FragmentManager fragmentManager;

    public final OnTabChangeListener<T> listener;

    /**
     * Registered tabs keyed by id; adding a tab under an id already present replaces the earlier
     * one.
     */
    public final SparseArray<Tab<T>> tabs = new SparseArray<>();

    /**
     * Null until the first successful selectTab, then the tab last switched to.
     */
    public Tab<T> selectedTab;

    public FragmentTabHelper(Context context, int container, FragmentManager fragmentManager, OnTabChangeListener<T> listener) {
        this.context = context;
        this.containerId = container;
        this.fragmentManager = fragmentManager;
        this.listener = listener;
    }

    private void notifyListener(Tab<T> newTab, Tab<T> oldTab) {
        if (listener != null) {
            listener.onTabChanged(newTab, oldTab);
        }
    }

    public FragmentTabHelper<T> addTab(int id, Tab<T> tab) {
        tabs.put(id, tab);
        return this;
    }

    public Tab<T> getSelectedTab() {
        return selectedTab;
    }

    /**
     * An id that was never added changes nothing and returns false.
     */
    public boolean selectTab(int id) {
        Tab<T> tab = tabs.get(id);
        if (tab != null) {
            setSelectedTab(tab);
            return true;
        }
        return false;
    }

    private void setSelectedTab(Tab<T> tab) {
        Tab<T> oldTab = selectedTab;
        if (oldTab != null) {
            // Selecting the current tab again builds no transaction and skips the listener.
            if (oldTab == tab) {
                onTabReselected(tab);
                return;
            }
        }
        selectedTab = tab;
        switchTab(selectedTab, oldTab);
    }

    private void switchTab(Tab<T> newTab, Tab<T> oldTab) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (oldTab != null) {
            if (Tab.getFragment(oldTab) != null) {
                // Detach rather than remove keeps the fragment instance and its state in the
                // manager, so it can be attached again later.
                transaction.detach(Tab.getFragment(oldTab));
            }
        }
        if (newTab != null) {
            if (Tab.getFragment(newTab) == null) {
                // On a tab's first selection the fragment is built from its class with no
                // arguments and added under the class name as its tag.
                Fragment fragment = Fragment.instantiate(context, newTab.tabClass.getName(), null);
                Tab.setFragment(newTab, fragment);
                transaction.add(containerId, fragment, newTab.tabClass.getName());
            } else {
                transaction.attach(Tab.getFragment(newTab));
            }
        }
        // commit only schedules the transaction, so the listener may run before the fragments have
        // actually changed.
        transaction.commit();
        notifyListener(newTab, oldTab);
    }

    private void onTabReselected(Tab<T> tab) {

    }

    public static class Tab<T> {
        public Class<?> tabClass;
        public T tag;

        /**
         * Filled in when the tab is first shown and reused on every later selection.
         */
        public Fragment fragment;

        public Tab(Class<?> tabClass, T tag) {
            this.tabClass = tabClass;
            this.tag = tag;
        }

        public static Fragment getFragment(Tab tab) {
            return tab.fragment;
        }

        public static Fragment setFragment(Tab tab, Fragment fragment) {
            tab.fragment = fragment;
            return fragment;
        }
    }

    public interface OnTabChangeListener<T> {

        void onTabChanged(Tab<T> newTab, Tab<T> oldTab);
    }

}

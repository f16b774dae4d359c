/*
 * Checks that collections written through one UserCollectionViewModel are read back by a second,
 * newly built instance, so the list outlives the object that wrote it. The app is started to the
 * main screen first, and both view models are built on AppDriver.app().
 */
package app.mine.viewmodel;

import static org.junit.Assert.assertEquals;

import com.zaltavia.module_db.entity.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import stubs.host.AppDriver;
import stubs.host.Start;

@RunWith(RobolectricTestRunner.class)
public class UserCollectionViewModelTest {

    /** No screen uses it yet: the user's collections kept in recipe.db outlive the view model. */
    @Test
    public void collectionsOfTheUserAreKeptInTheLocalStore() {
        AppDriver d = new AppDriver();
        try {
            d.server.setConfig("navigation.first_open", 0);
            Start.toMain(d);
            UserCollectionViewModel first = new UserCollectionViewModel(AppDriver.app());
            assertEquals(0, first.getCollections().size());
            ArrayList<Collection> list = new ArrayList<>();
            list.add(new Collection());
            list.add(new Collection());
            first.setCollections(list);
            // A fresh instance reads both entries: two empty Collection objects written, two read
            // back.
            assertEquals(2, new UserCollectionViewModel(AppDriver.app()).getCollections().size());
        } finally {
            d.stop();
        }
    }
}

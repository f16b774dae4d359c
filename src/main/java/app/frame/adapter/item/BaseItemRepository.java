/*
 * Static registry that builds BaseItem instances from type strings. Classes are registered under a
 * key, and getItem looks the class up and asks the installed ItemFactory to create it. If that
 * yields nothing, it falls back to reflective construction and then to the shared
 * BaseItem.Empty.INSTANCE placeholder. setFactory and register must run before the lookups that
 * depend on them.
 */
package app.frame.adapter.item;

import android.util.ArrayMap;

public class BaseItemRepository {

    public static final String TAG = "BaseItemRepository";

    public static ItemFactory factory;
    public static ArrayMap<String, Class<? extends BaseItem>> registry = new ArrayMap<>();

    public static void setFactory(ItemFactory factory) {
        BaseItemRepository.factory = factory;
    }

    public static void register(String type, Class<? extends BaseItem> clazz) {
        registry.put(type, clazz);
    }

    /**
     * The Empty sentinel means the configured factory was missing or produced nothing, so a fresh
     * ReflectItemFactory gets one more try; callers never receive null.
     */
    public static BaseItem getItem(String type) {
        BaseItem item = getItem(type, factory);
        if (item == BaseItem.Empty.INSTANCE) {
            item = getItem(type, new ReflectItemFactory());
        }
        return item;
    }

    public static BaseItem getItem(String type, ItemFactory factory) {
        if (factory == null) {
            return BaseItem.Empty.INSTANCE;
        }
        // An unregistered type passes null to create; the reflective factory then fails inside its
        // try, returns null, and the result becomes Empty.
        BaseItem item = factory.create(registry.get(type));
        if (item == null) {
            return BaseItem.Empty.INSTANCE;
        } else {
            return item;
        }
    }

    public static class ReflectItemFactory implements ItemFactory {

        @Override
        public BaseItem create(Class<? extends BaseItem> clazz) {
            try {
                // Needs an accessible no-argument constructor; any failure is printed and turned
                // into null.
                return clazz.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    public interface ItemFactory {
        BaseItem create(Class<? extends BaseItem> clazz);
    }
}

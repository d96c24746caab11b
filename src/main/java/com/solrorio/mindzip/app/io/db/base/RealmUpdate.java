/*
 * Copies values from one Realm object onto another by reflection. update reads every field
 * declared on the new object's class. For each public method whose name starts with "set", it
 * finds the field with the matching name and calls that setter on the target with the field's
 * value. Null fields, empty strings and values that are not strings, numbers or booleans leave the
 * target unchanged.
 */
package com.solrorio.mindzip.app.io.db.base;

import io.reactivex.Observable;
import io.realm.RealmObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class RealmUpdate<T extends RealmObject> {
    private T newObject;
    private T objectFromRealm;

    public RealmUpdate(T object, T objectFromRealm) {
        this.newObject = object;
        this.objectFromRealm = objectFromRealm;
    }

    public void update() {
        try {
            /**
             * Get all declared field
             */
            ArrayList<RealmUpdateObject> realmUpdateObjectArrayList = getPrivateFieldValue(newObject);
            /**
             * Get all @method setter
             */
            for (Method method : getAllSetterMethod(newObject)) {
                // Matching ignores case, so setTitle yields "Title", which matches a field named
                // title.
                String filedNameFromSetter = getFiledNameFromSetter(method);

                // fromIterable without a scheduler emits on the calling thread, so every setter
                // has run before update returns.
                Observable
                        .fromIterable(realmUpdateObjectArrayList)
                        .filter(object -> filedNameFromSetter.equalsIgnoreCase(object.getNameField()))
                        .filter(object -> object.getValue() != null)
                        .subscribe(object -> {
                            try {
                                if (object.getValue() instanceof String && ((String) object.getValue()).length() > 0) {
                                    // The setter comes from newObject's class but is invoked on
                                    // objectFromRealm; if the types don't fit, invoke throws and
                                    // that field is skipped silently.
                                    method.invoke(objectFromRealm, object.getValue());
                                }
                                // Zero and false still pass these checks, so they overwrite the
                                // stored value, unlike an empty string.
                                if (object.getValue() instanceof Number && (Number) object.getValue() != null) {
                                    method.invoke(objectFromRealm, object.getValue());
                                }
                                if (object.getValue() instanceof Boolean) {
                                    method.invoke(objectFromRealm, object.getValue());
                                }
                            } catch (Exception e) {
                            }
                        });
            }
        } catch (Exception e) {

        }
    }

    private String getFiledNameFromSetter(Method method) {
        return method.getName().substring(3);
    }

    private ArrayList<Method> getAllSetterMethod(T object) {
        Method[] methods = object
                .getClass()
                .getMethods();
        ArrayList<Method> settersArray = new ArrayList<>();
        for (Method method : methods) {
            if (isSetter(method))
                settersArray.add(method);
        }
        return settersArray;
    }

    private boolean isSetter(Method method) {
        return method.getName().startsWith("set");
    }

    private ArrayList<RealmUpdateObject> getPrivateFieldValue(T object) throws IllegalAccessException {

        // getDeclaredFields returns only the fields declared on the exact runtime class, private
        // and static ones included but not inherited ones; setAccessible lets get read the private
        // values.
        Field[] fields = object
                .getClass()
                .getDeclaredFields();
        ArrayList<RealmUpdateObject> list = new ArrayList<>();
        for (Field field : fields) {
            field.setAccessible(true);
            list.add(new RealmUpdateObject(field.getName(), field.get(object)));
        }
        return list;
    }

}

// Stand-in for the LitePal library (not served): a model class extends DataSupport and is stored in a table of
// its own (named after the class, created on first use) with an auto id and one column per non-static,
// non-transient field of a simple type. Conditions are "column = ?" clauses with their values as parameters.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataSupport {
    /** Row id of this object once saved or loaded; 0 while unsaved. */
    private long baseObjId;

    public static <T> List<T> findAll(Class<T> modelClass) {
        SQLiteDatabase db = open(modelClass);
        List<Field> fields = columns(modelClass);
        List<T> list = new ArrayList<>();
        Cursor cursor = db.query(tableName(modelClass), null, null, null, null, null, "id");
        try {
            while (cursor.moveToNext()) {
                T item = newInstance(modelClass);
                for (Field f : fields) {
                    readField(item, f, cursor);
                }
                ((DataSupport) item).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                list.add(item);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = open(modelClass);
        return db.delete(tableName(modelClass), where(conditions), whereArgs(conditions));
    }

    /** Inserts this object as a new row, or rewrites its row if it was saved or loaded before. */
    public boolean save() {
        SQLiteDatabase db = open(getClass());
        ContentValues values = new ContentValues();
        for (Field f : columns(getClass())) {
            putField(values, f, this, false);
        }
        if (baseObjId > 0) {
            return db.update(tableName(getClass()), values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
        }
        long id = db.insert(tableName(getClass()), null, values);
        if (id == -1) {
            return false;
        }
        baseObjId = id;
        return true;
    }

    /**
     * Writes this object's fields into every row matching the conditions (all rows when none are given).
     * Fields still holding their default value (null, 0, false) are left as they are in the rows.
     */
    public int updateAll(String... conditions) {
        SQLiteDatabase db = open(getClass());
        ContentValues values = new ContentValues();
        for (Field f : columns(getClass())) {
            putField(values, f, this, true);
        }
        if (values.size() == 0) {
            return 0;
        }
        return db.update(tableName(getClass()), values, where(conditions), whereArgs(conditions));
    }

    private static String where(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] whereArgs(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    private static SQLiteDatabase open(Class<?> modelClass) {
        SQLiteDatabase db = LitePal.getDatabase();
        String table = tableName(modelClass);
        // Each call issues CREATE TABLE IF NOT EXISTS, so a table made before a field was added
        // keeps its old columns. LitePal instead builds tables from the classes listed in
        // litepal.xml and upgrades them when that file's version rises.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : columns(modelClass)) {
            sql.append(", ").append(f.getName()).append(' ').append(sqlType(f.getType()));
        }
        db.execSQL(sql.append(')').toString());
        return db;
    }

    private static List<Field> columns(Class<?> modelClass) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                        || sqlType(f.getType()) == null) {
                    continue;
                }
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) {
            return "REAL";
        }
        return null;
    }

    private static <T> T newInstance(Class<T> modelClass) {
        try {
            Constructor<T> ctor = modelClass.getDeclaredConstructor();
            ctor.setAccessible(true);
            return ctor.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("cannot create " + modelClass.getName(), e);
        }
    }

    private static void putField(ContentValues values, Field f, Object obj, boolean skipDefaults) {
        Object v;
        try {
            v = f.get(obj);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        String name = f.getName();
        if (skipDefaults && (v == null || (f.getType().isPrimitive() && isDefault(v)))) {
            return;
        }
        if (v == null) {
            values.putNull(name);
        } else if (v instanceof Boolean) {
            values.put(name, ((Boolean) v) ? 1 : 0);
        } else if (v instanceof Character) {
            values.put(name, v.toString());
        } else if (v instanceof Double || v instanceof Float) {
            values.put(name, ((Number) v).doubleValue());
        } else if (v instanceof Number) {
            values.put(name, ((Number) v).longValue());
        } else {
            values.put(name, v.toString());
        }
    }

    private static boolean isDefault(Object v) {
        if (v instanceof Boolean) {
            return !((Boolean) v);
        }
        if (v instanceof Character) {
            return (Character) v == 0;
        }
        return ((Number) v).doubleValue() == 0;
    }

    private static void readField(Object obj, Field f, Cursor cursor) {
        int i = cursor.getColumnIndex(f.getName());
        if (i < 0 || cursor.isNull(i)) {
            return;
        }
        Class<?> t = f.getType();
        Object v;
        if (t == String.class) {
            v = cursor.getString(i);
        } else if (t == char.class || t == Character.class) {
            String s = cursor.getString(i);
            v = s.isEmpty() ? (char) 0 : s.charAt(0);
        } else if (t == int.class || t == Integer.class) {
            v = cursor.getInt(i);
        } else if (t == long.class || t == Long.class) {
            v = cursor.getLong(i);
        } else if (t == short.class || t == Short.class) {
            v = cursor.getShort(i);
        } else if (t == byte.class || t == Byte.class) {
            v = (byte) cursor.getInt(i);
        } else if (t == boolean.class || t == Boolean.class) {
            v = cursor.getInt(i) != 0;
        } else if (t == double.class || t == Double.class) {
            v = cursor.getDouble(i);
        } else {
            v = cursor.getFloat(i);
        }
        try {
            f.set(obj, v);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}

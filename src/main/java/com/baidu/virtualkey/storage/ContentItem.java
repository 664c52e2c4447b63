/*
 * Immutable key and string value pair for ContentBatch. Its factories render ints and longs as
 * decimal text and booleans as 1 or 0, and tag each with a type code: 0 for strings, 1 for ints
 * and booleans, 2 for longs.
 */
package com.baidu.virtualkey.storage;

public final class ContentItem {

    private final int type;
    private final String key;
    private final String value;

    public ContentItem(int type, String key, String value) {
        super();
        this.type = type;
        this.key = key;
        // Null is stored as an empty string, so a null value and an empty value cannot be told
        // apart later.
        this.value = (value == null ? "" : value);
    }

    public static ContentItem ofInt(String key, int value) {
        return new ContentItem(1, key, Integer.toString(value));
    }

    public static ContentItem ofLong(String key, long value) {
        return new ContentItem(2, key, Long.toString(value));
    }

    public static ContentItem ofString(String key, String value) {
        return new ContentItem(0, key, value);
    }

    public static ContentItem ofBoolean(String key, boolean value) {
        return new ContentItem(1, key, Integer.toString(value ? 1 : 0));
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "BContentItem" + "{" +
                "type=" + type +
                ", key='" + key + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}

/*
 * Collects key and value items and turns them into a ContentValues row, passing each value through
 * VirtualKeyDao.encryptValue while keys stay as given; a repeated key keeps only its last item's
 * value.
 */
package com.baidu.virtualkey.storage;

import android.content.ContentValues;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ContentBatch {

    private final List<ContentItem> items = new ArrayList<>();

    public ContentValues toContentValues(Context context) {
        ContentValues values = new ContentValues();
        for (ContentItem item : items) {
            values.put(item.getKey(), VirtualKeyDao.encryptValue(context, item.getValue()));
        }
        return values;
    }

    public void add(ContentItem item) {
        items.add(item);
    }
}

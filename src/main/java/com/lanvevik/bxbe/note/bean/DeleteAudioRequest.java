/*
 * Holds the note ids to delete, joined by Utils.join from the constructor's arguments into one
 * string for the batch-delete body.
 */
package com.lanvevik.bxbe.note.bean;

import com.lanvevik.bxbe.utils.Utils;

/**
 * 删除语音参数
 *
 */

public class DeleteAudioRequest {
    private String ids;

    public DeleteAudioRequest(String... ids) {
        this.ids = Utils.join(ids);
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }
}

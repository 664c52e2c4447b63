/*
 * Holds one remote control switch for data binding, with a closed and an opened variant of its
 * label and command. The isOpened flag picks between them: getName and getControlType return the
 * opened values while it is set, so a single setOpened call flips both. Only the open state and
 * the label are bindable and notified; index, item type and the default flag are plain values.
 */
package com.lanvevik.bxbe.remotectrl.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.lanvevik.btkeylibrary.bean.VehicleControlType;
import com.lanvevik.tsp.BR;

/**
 * 远控项item
 */

public class ControlItem extends BaseObservable {
    // 打开后执行的命令
    private VehicleControlType openControlType;
    // 关闭后执行的命令
    private VehicleControlType controlType;
    // 开关状态
    private boolean isOpened;
    // 关闭的名字
    private String name;
    // 打开的名字
    private String openName;
    // 填充图片index，与数字索引无关
    private int index;
    // 区分开关类型
    private VehicleControlType itemType;
    private boolean isDefault;

    public boolean isDefault() {
        return isDefault;
    }

    public int getIndex() {
        return index;
    }

    @Bindable
    public boolean isOpened() {
        return isOpened;
    }

    /**
     * Shows openName while opened and name otherwise. setOpened notifies BR.opened and BR.name.
     */
    @Bindable
    public String getName() {
        return isOpened ? openName : name;
    }

    /**
     * Changes only the closed-state label; while opened the notification fires but getName still
     * returns openName.
     */
    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public VehicleControlType getControlType() {
        // Picks the command from the current state; it is not @Bindable, so views must read it
        // again after setOpened.
        return isOpened ? openControlType : controlType;
    }

    public String getOpenName() {
        return openName;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setOpened(boolean opened) {
        isOpened = opened;
        notifyPropertyChanged(BR.opened);
        notifyPropertyChanged(BR.name);
    }

    public VehicleControlType getItemType() {
        return itemType;
    }

}

/*
 * Recorder controls, plus message codes that serve both as commands to the recorder thread and as
 * the what of its status replies.
 */
package com.lanvevik.bxbe.note.viewmodel;

import com.lanvevik.bxbe.note.recordmodel.Status;

/**
 * class：IRecorderViewModel
 *
 */
public interface IRecorderViewModel {

    int MSG_START = 1;
    int MSG_PAUSE = 2;
    int MSG_RESUME = 3;
    int MSG_SAVE = 4;


    void reset();

    void start();

    void pause();

    void resume();

    void release();

    void save();

    Status getStatus();

}

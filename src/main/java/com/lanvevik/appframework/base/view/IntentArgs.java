package com.lanvevik.appframework.base.view;

import android.os.Bundle;

import java.io.Serializable;

/**
 * The arguments one screen hands the next: an activity's launch arguments (see
 * BaseActivity.startActivity / getIntentArgs) or a fragment's arguments (see
 * BaseFragment.setArguments / getMyArguments). Each screen gives the slots its own meaning. Made
 * with a Builder; unset slots read as null, false or 0.
 */
public class IntentArgs implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Key of the IntentArgs inside the bundle it travels in.
     */
    static final String KEY_INTENT_ARGS = "intentArgs";
    /**
     * Key of that bundle among an Intent's extras.
     */
    static final String KEY_BUNDLE = "DefArgs_bundle";

    private String str;
    private String jsonStr;
    private boolean aBoolean;
    private int anInt;
    private Class<?> aClass;
    /**
     * Class of the object encoded in jsonStr.
     */
    private Class<?> type;
    private Serializable serializable;

    /**
     * The bundle these arguments travel in.
     */
    Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_INTENT_ARGS, this);
        return bundle;
    }

    /**
     * The arguments in a bundle made by toBundle; empty arguments when there are none.
     */
    static IntentArgs from(Bundle bundle) {
        Object args = bundle == null ? null : bundle.getSerializable(KEY_INTENT_ARGS);
        return args instanceof IntentArgs ? (IntentArgs) args : new IntentArgs();
    }

    public String getStr() {
        return str;
    }

    public String getJsonStr() {
        return jsonStr;
    }

    public boolean isaBoolean() {
        return aBoolean;
    }

    public int getAnInt() {
        return anInt;
    }

    public Class<?> getaClass() {
        return aClass;
    }

    public Serializable getSerializable() {
        return serializable;
    }

    public static class Builder {
        private final IntentArgs args = new IntentArgs();

        public Builder str(String str) {
            args.str = str;
            return this;
        }

        public Builder jsonStr(String jsonStr) {
            args.jsonStr = jsonStr;
            return this;
        }

        public Builder aBoolean(boolean aBoolean) {
            args.aBoolean = aBoolean;
            return this;
        }

        public Builder anInt(int anInt) {
            args.anInt = anInt;
            return this;
        }

        public Builder aClass(Class<?> aClass) {
            args.aClass = aClass;
            return this;
        }

        public Builder type(Class<?> type) {
            args.type = type;
            return this;
        }

        public Builder serializable(Serializable serializable) {
            args.serializable = serializable;
            return this;
        }

        /**
         * A copy, so the builder can go on without changing what it built.
         */
        public IntentArgs build() {
            IntentArgs copy = new IntentArgs();
            copy.str = args.str;
            copy.jsonStr = args.jsonStr;
            copy.aBoolean = args.aBoolean;
            copy.anInt = args.anInt;
            copy.aClass = args.aClass;
            copy.type = args.type;
            copy.serializable = args.serializable;
            return copy;
        }
    }
}

/*
 * Creates and upgrades the SQLite database for the key store, opened at version 2 under a fixed
 * name. onCreate builds two tables, each with an autoincrement _id and text columns. onUpgrade
 * adds to the second table the one column that the move from version 1 to 2 introduces, so fresh
 * databases and upgraded ones end with the same columns.
 */
package com.baidu.virtualkey.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.baidu.virtualkey.util.Logger;

public final class KeyDatabaseHelper extends SQLiteOpenHelper {

    private static final int DB_VERSION = 2;

    public KeyDatabaseHelper(Context context) {
        super(context, "F1D6F0B13DF63645D73C60D516A1584E", null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        Logger.logClass(getClass(), "on create...");
        // IF NOT EXISTS leaves existing tables untouched if onCreate runs again.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS TE3EE6D5DCE33B9988EF398FC5717BF19( _id INTEGER PRIMARY KEY AUTOINCREMENT, CE1418D87C4CCF69BF61E41F5A3DF019E TEXT, C3FB8E0DE00369B74B2968B9FD7EB029B TEXT, C98EF37E3309EA0495A825338CA4AAFD1 TEXT, CE1698BD2423F22A13216A91F22BD6C79 TEXT, C71CE513D31E738207CFDEED032094FD3 TEXT,C9386C35E1172D85CB13332263CF9EC2A TEXT);");
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS T1D6795BD15F110F64509B9E614DF38E6( _id INTEGER PRIMARY KEY AUTOINCREMENT, CE1418D87C4CCF69BF61E41F5A3DF019E TEXT, CFE0AD0F7FA70E755B04BAAFBA55930DF TEXT, CD3424139226DD17AD6A1E19B5B305F9E TEXT, C4E7547E42C7CC8BDDAE5D585E9483C5A TEXT, C7E3597B00436BF1F15C7760B785E101A TEXT, C5F2BD9C27A6EC9C5EC0805355E073EB5 TEXT, CA87F5FEC4D7831D9C8430633840DBB02 TEXT, C2905977ED652194DA476E8F60AC2FC03 TEXT, CB64B8AF93E2CE51140E96F5508949EC8 TEXT, C315EC5B02391F212B9D3154EA2A8BFB7 TEXT, C24FEE27A86092B7FD1676C44F7FA4850 TEXT, B8EC2C9D2773F4539DEDA1ED91061C30 TEXT, C20D4602DD2C2BF50898E6A11F060146A TEXT,C98E833589BA529692982BB3C847D719F TEXT, CACA658C6523A7ADB45A5FC2199B47923 TEXT,C9386C35E1172D85CB13332263CF9EC2A TEXT);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any other version pair, such as a jump from 1 to 3, runs no statement.
        if (oldVersion == 1 && newVersion == 2) {
            db.execSQL("ALTER TABLE T1D6795BD15F110F64509B9E614DF38E6 ADD COLUMN B8EC2C9D2773F4539DEDA1ED91061C30 TEXT;");
        }
    }
}

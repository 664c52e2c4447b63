/*
 * Defines the Binder callback contract through which key events are delivered, such as connection
 * state, errors, a PIN and messages, in the shape of AIDL-generated code. Stub is the receiving
 * end: it unpacks each incoming transaction and calls the matching abstract method. Proxy is the
 * sending end: each method writes the interface token and its argument into a parcel, sends it
 * synchronously and rethrows any exception the receiver reported. Both ends use the descriptor
 * string com.baidu.virtualkey.app.IBluetoothKeyCallback, so it must stay identical on each side
 * for the token check to pass.
 */
package com.baidu.virtualkey.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method is a notification with no return value, but each call through the proxy still waits
 * for the receiver to finish, because transactions are sent with flags 0.
 */
public interface IBluetoothKeyCallback2 extends IInterface {

    void notifyConnectionStateChanged(int status) throws RemoteException;

    void notifyRefusePermission(String permission) throws RemoteException;

    void notifyRefuseConnection() throws RemoteException;

    void notifyError(int code) throws RemoteException;

    void notifyKeyActivated(String message) throws RemoteException;

    void notifyVirtualKeyInfoError(String vin) throws RemoteException;

    void notifyNoDevice(String vin) throws RemoteException;

    void notifyPin(String pin) throws RemoteException;

    void notifyOfflineTimeout(String vin) throws RemoteException;

    void notifyMessage(String message) throws RemoteException;

    /**
     * Subclassed by the party that receives notifications, which supplies the ten notify methods.
     */
    abstract class Stub extends Binder implements IBluetoothKeyCallback2 {

        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface find it, so
            // callers in the same process skip parceling.
            this.attachInterface(this, "com.baidu.virtualkey.app.IBluetoothKeyCallback");
        }

        /**
         * Returns null for a null binder and the object itself when the binder lives in this
         * process. Otherwise it returns a Proxy that forwards calls across processes.
         */
        public static IBluetoothKeyCallback2 asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("com.baidu.virtualkey.app.IBluetoothKeyCallback");
                return (localInterface != null && localInterface instanceof IBluetoothKeyCallback2 ?
                        (IBluetoothKeyCallback2) localInterface : new Proxy(binder));
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Transaction codes are the wire contract and do not follow declaration order. The codes
         * are connection state 1, refuse connection 2, refuse permission 3, key activated 4,
         * key-info error 5, no device 6, pin 7, offline timeout 8, error 9 and message 10.
         * Renumbering any of them breaks peers built against the old numbers.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    // INTERFACE_TRANSACTION is the framework's descriptor query, and the reply
                    // carries the same string the proxy writes as its token.
                    reply.writeString("com.baidu.virtualkey.app.IBluetoothKeyCallback");
                    return true;
                case 1:
                    // enforceInterface reads the token the proxy wrote first and throws
                    // SecurityException if it differs, so the argument is read only after the
                    // token.
                    data.enforceInterface("com.baidu.virtualkey.app.IBluetoothKeyCallback");
                    this.notifyConnectionStateChanged(data.readInt());
                    // The no-exception marker is what reply.readException on the proxy side
                    // expects to find.
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.baidu.virtualkey.app.IBluetoothKeyCallback");
                    this.notifyRefuseConnection();
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("com.baidu.virtualkey.app.IBluetoothKeyCallback");
                    this.notifyRefusePermission(data.readString());
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface("com.baidu.virtualkey.app.IBluetoothKeyCallback");
                    this.notifyKeyActivated(data.readString());
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface("com.baidu.virtualkey.app.IBluetoothKeyCallback");
                    this.notifyVirtualKeyInfoError(data.readString());
                    reply.writeNoException();
                    return true;
                case 6:
                    data.enforceInterface("com.baidu.virtualkey.app.IBluetoothKeyCallback");
                    this.notifyNoDevice(data.readString());
                    reply.writeNoException();
                    return true;
                case 7:
                    data.enforceInterface("com.baidu.virtualkey.app.IBluetoothKeyCallback");
                    this.notifyPin(data.readString());
                    reply.writeNoException();
                    return true;
                case 8:
                    data.enforceInterface("com.baidu.virtualkey.app.IBluetoothKeyCallback");
                    this.notifyOfflineTimeout(data.readString());
                    reply.writeNoException();
                    return true;
                case 9:
                    data.enforceInterface("com.baidu.virtualkey.app.IBluetoothKeyCallback");
                    // Error and connection state arrive as ints. Every other notification carries
                    // a single string, which may be null.
                    this.notifyError(data.readInt());
                    reply.writeNoException();
                    return true;
                case 10:
                    data.enforceInterface("com.baidu.virtualkey.app.IBluetoothKeyCallback");
                    this.notifyMessage(data.readString());
                    reply.writeNoException();
                    return true;
                default:
                    // Unknown codes go to the default handling in Binder, which returns false for
                    // codes it does not know.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Holds the remote binder given to asInterface, and asBinder hands that binder back so it
         * can be passed on again.
         */
        private static class Proxy implements IBluetoothKeyCallback2 {

            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return remote;
            }

            public void notifyConnectionStateChanged(int status) throws RemoteException {
                // Both parcels come from the framework pool and are recycled in finally, even when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.baidu.virtualkey.app.IBluetoothKeyCallback");
                    data.writeInt(status);
                    // Flags 0 makes this a blocking call, and readException rethrows here an
                    // exception recorded by the receiving stub.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void notifyRefuseConnection() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.baidu.virtualkey.app.IBluetoothKeyCallback");
                    // Only the interface token is sent, and the receiving case reads no argument.
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void notifyRefusePermission(String permission) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.baidu.virtualkey.app.IBluetoothKeyCallback");
                    // A null permission is written as a null string and arrives as null.
                    data.writeString(permission);
                    remote.transact(3, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The int written here as code is read back by case 9 as the argument to notifyError.
             */
            public void notifyError(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.baidu.virtualkey.app.IBluetoothKeyCallback");
                    data.writeInt(code);
                    remote.transact(9, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void notifyKeyActivated(String message) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.baidu.virtualkey.app.IBluetoothKeyCallback");
                    data.writeString(message);
                    // This writeString must match the single readString in the receiving case.
                    // Adding arguments means changing both sides in the same order.
                    remote.transact(4, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void notifyVirtualKeyInfoError(String vin) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.baidu.virtualkey.app.IBluetoothKeyCallback");
                    data.writeString(vin);
                    remote.transact(5, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void notifyNoDevice(String vin) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.baidu.virtualkey.app.IBluetoothKeyCallback");
                    data.writeString(vin);
                    remote.transact(6, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void notifyPin(String pin) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.baidu.virtualkey.app.IBluetoothKeyCallback");
                    data.writeString(pin);
                    // The pin string goes over exactly as written, and the receiving case hands it
                    // straight to notifyPin.
                    remote.transact(7, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void notifyOfflineTimeout(String vin) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.baidu.virtualkey.app.IBluetoothKeyCallback");
                    data.writeString(vin);
                    remote.transact(8, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void notifyMessage(String message) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.baidu.virtualkey.app.IBluetoothKeyCallback");
                    data.writeString(message);
                    // This is the highest code in the contract, so a new notification needs a new
                    // code in both the proxy and the switch in onTransact.
                    remote.transact(10, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}

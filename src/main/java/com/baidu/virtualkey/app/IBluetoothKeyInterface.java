/*
 * Defines the Binder interface a client uses to drive the key service. Through it a client
 * connects to an address, reads a state, sends a Command and gets a Response2 back, toggles
 * enabling, and registers or unregisters an IBluetoothKeyCallback2 for notifications. Stub unpacks
 * each transaction on the service side and calls the abstract method, while Proxy packs the
 * arguments on the client side and reads the reply. Results travel back in the reply parcel after
 * the no-exception marker. Booleans are sent as 1 or 0, and nullable parcelables travel behind a 1
 * or 0 presence flag.
 */
package com.baidu.virtualkey.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.virtualkey.bluetooth.Command;
import com.baidu.virtualkey.bluetooth.Response2;

/**
 * Every call is synchronous and can throw RemoteException when the remote process is gone.
 */
public interface IBluetoothKeyInterface extends IInterface {

    boolean connect(String address) throws RemoteException;

    int getState() throws RemoteException;

    Response2 handleRequest(Command command) throws RemoteException;

    void setEnabled(boolean enabled) throws RemoteException;

    boolean registerCallback(IBluetoothKeyCallback2 callback) throws RemoteException;

    boolean unregisterCallback(IBluetoothKeyCallback2 callback) throws RemoteException;

    abstract class Stub extends Binder implements IBluetoothKeyInterface {

        public Stub() {
            this.attachInterface(this, "com.baidu.virtualkey.app.IBluetoothKeyInterface");
        }

        public static IBluetoothKeyInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("com.baidu.virtualkey.app.IBluetoothKeyInterface");
                return (localInterface != null && localInterface instanceof IBluetoothKeyInterface ?
                        (IBluetoothKeyInterface) localInterface : new Proxy(binder));
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * The codes are 1 register, 2 unregister, 3 setEnabled, 4 getState, 5 connect and 6
         * handleRequest, which is not the declaration order. The proxy methods must send the same
         * numbers.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.baidu.virtualkey.app.IBluetoothKeyInterface");
                    return true;
                case 1:
                    data.enforceInterface("com.baidu.virtualkey.app.IBluetoothKeyInterface");
                    // The callback travels as a binder, and asInterface turns it into the local
                    // object or a Proxy. A null binder becomes a null callback.
                    boolean registered = this.registerCallback(IBluetoothKeyCallback2.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    // Booleans go back as 1 or 0, and the proxy treats any nonzero int as true.
                    reply.writeInt(registered ? 1 : 0);
                    return true;
                case 2:
                    data.enforceInterface("com.baidu.virtualkey.app.IBluetoothKeyInterface");
                    boolean unregistered = this.unregisterCallback(IBluetoothKeyCallback2.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(unregistered ? 1 : 0);
                    return true;
                case 3:
                    data.enforceInterface("com.baidu.virtualkey.app.IBluetoothKeyInterface");
                    // Any nonzero int enables, which matches the 1 or 0 the proxy writes.
                    this.setEnabled(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface("com.baidu.virtualkey.app.IBluetoothKeyInterface");
                    int oldState = this.getState();
                    reply.writeNoException();
                    // The state int is written after the no-exception marker, which is the order
                    // the proxy reads it in.
                    reply.writeInt(oldState);
                    return true;
                case 5:
                    data.enforceInterface("com.baidu.virtualkey.app.IBluetoothKeyInterface");
                    boolean isOK = this.connect(data.readString());
                    reply.writeNoException();
                    reply.writeInt(isOK ? 1 : 0);
                    return true;
                case 6:
                    data.enforceInterface("com.baidu.virtualkey.app.IBluetoothKeyInterface");
                    Command command;
                    // A leading 0 means the proxy sent a null Command. A 1 means its fields follow
                    // and are read back by Command.CREATOR.
                    if (data.readInt() != 0) {
                        command = Command.CREATOR.createFromParcel(data);
                    } else {
                        command = null;
                    }

                    Response2 result = this.handleRequest(command);
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE and marks this as a
                        // return value, while the proxy writes arguments with flag 0.
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IBluetoothKeyInterface {

            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public boolean connect(String address) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean isOk;
                try {
                    data.writeInterfaceToken("com.baidu.virtualkey.app.IBluetoothKeyInterface");
                    data.writeString(address);
                    // Code 5 reaches the connect case of onTransact.
                    this.remote.transact(5, data, reply, 0);
                    reply.readException();
                    isOk = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return isOk;
            }

            public int getState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int oldState;
                try {
                    data.writeInterfaceToken("com.baidu.virtualkey.app.IBluetoothKeyInterface");
                    this.remote.transact(4, data, reply, 0);
                    reply.readException();
                    // The value is read after readException, so an exception from the service
                    // surfaces before any value is read.
                    oldState = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return oldState;
            }

            public Response2 handleRequest(Command command) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                Response2 result;
                try {
                    data.writeInterfaceToken("com.baidu.virtualkey.app.IBluetoothKeyInterface");
                    // Example: a null command sends just 0, so the stub passes null to
                    // handleRequest. A reply flag of 0 likewise makes this method return null.
                    if (command != null) {
                        data.writeInt(1);
                        command.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    this.remote.transact(6, data, reply, 0);
                    reply.readException();

                    if (reply.readInt() != 0) {
                        // Response2.CREATOR must read the fields in the same order in which
                        // Response2.writeToParcel wrote them on the service side.
                        result = Response2.CREATOR.createFromParcel(reply);
                    } else {
                        result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            public boolean registerCallback(IBluetoothKeyCallback2 callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean isOk;
                try {
                    data.writeInterfaceToken("com.baidu.virtualkey.app.IBluetoothKeyInterface");
                    // A null callback is sent as a null binder and reaches registerCallback as
                    // null.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    isOk = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return isOk;
            }

            public void setEnabled(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.baidu.virtualkey.app.IBluetoothKeyInterface");
                    data.writeInt(enabled ? 1 : 0);
                    // Code 3 is setEnabled, and nothing is read back except the exception marker.
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public boolean unregisterCallback(IBluetoothKeyCallback2 callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean isOk;
                try {
                    data.writeInterfaceToken("com.baidu.virtualkey.app.IBluetoothKeyInterface");
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    // The result is the boolean that unregisterCallback returned on the service
                    // side, sent back as 1 or 0.
                    isOk = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return isOk;
            }
        }
    }
}

/*
 * Singleton client that talks to a bound Android service through IBluetoothKeyInterface, and keeps
 * account and key data in AccountManager. Calls that need the service go through getService, which
 * binds on first use and blocks until serviceConnection publishes the binder or about 2 s pass.
 * Synchronous commands must run on a worker thread, while the callback variants run on a cached
 * executor and report through notifyControlResponse or notifySetPinResponse. Each registered
 * BluetoothKeyCallback is wrapped in a CallbackAdapter binder. The adapter is registered with the
 * service asynchronously, registered again whenever the service connects, and posts incoming
 * events to the main looper. A binder death clears the service and starts a background reconnect.
 */
package com.baidu.virtualkey;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;
import android.os.RemoteException;

import com.baidu.virtualkey.account.AccountManager;
import com.baidu.virtualkey.app.IBluetoothKeyCallback2;
import com.baidu.virtualkey.app.IBluetoothKeyInterface;
import com.baidu.virtualkey.bluetooth.Command;
import com.baidu.virtualkey.bluetooth.Response2;
import com.baidu.virtualkey.model.Account;
import com.baidu.virtualkey.model.command.KeyVehicleControl;
import com.baidu.virtualkey.model.response.Response;
import com.baidu.virtualkey.model.response.ResponseSetPin;
import com.baidu.virtualkey.model.response.ResponseVehicleControl;
import com.baidu.virtualkey.util.Clock;
import com.baidu.virtualkey.util.DeviceInfo;
import com.baidu.virtualkey.util.HexUtil;
import com.baidu.virtualkey.util.Logger;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Blocking entry points (connectDevice, the synchronous control and setPIN, and getService) throw
 * BluetoothKeyException when called on the main thread; the callback overloads avoid this by
 * running on the executor.
 */
public final class BluetoothKeyClient {

  /**
   * Volatile so the double-checked locking in getInstance never hands out a partly built instance.
   */
  private static volatile BluetoothKeyClient instance;

  /**
   * Written on the main thread by serviceConnection and read from worker threads. It is null
   * before the first bind and after a disconnect or binder death.
   */
  private IBluetoothKeyInterface service;

  /**
   * Held weakly; getInstance swaps in a fresh application context if this one has been collected.
   */
  private WeakReference<Context> contextRef;

  /**
   * Keyed by the caller's callback so the same listener is wrapped only once and can be
   * unregistered later; all access synchronizes on the map itself.
   */
  private final Map<BluetoothKeyCallback, CallbackAdapter> callbacks = new HashMap<>();

  /**
   * Fixed in the constructor. When false, the control and setPIN calls return a no-response
   * failure without touching the service.
   */
  private boolean bleSupported;

  /**
   * Runs the asynchronous commands, callback registration and unregistration, activity changes and
   * reconnect attempts.
   */
  private ExecutorService executor;

  /**
   * Monitor that bindServiceAndWait waits on and notifyServiceReady signals.
   */
  private final Object lock = new Object();
  /**
   * Last status the service passed to onConnectionStateChanged, recorded by the internal callback
   * below. It starts at 1, so setKeylessEntry refuses until the service has reported 3.
   */
  private int bluetoothState = 1;


  private AccountManager dataManager;

  private BluetoothKeyClient(Context context) {
    contextRef = new WeakReference<>(context);
    executor = Executors.newCachedThreadPool();

    bleSupported = context.getPackageManager()
        .hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);

    // Internal listener that only records the connection state. Adding it creates an adapter,
    // which schedules registration on the executor and so triggers the first bind in the
    // background.
    addBluetoothKeyCallback(new BluetoothKeyCallback() {
      @Override
      public void onBluetoothKeyActivated(String vin) {

      }

      @Override
      public void onVirtualKeyInfoError(String vin) {

      }

      @Override
      public void onNoAuthorization(String vin) {

      }

      @Override
      public void onRefusePermission(String vin) {

      }

      @Override
      public void onOfflineTimeout(String vin) {

      }

      @Override
      public void onRefuseConnection() {

      }

      @Override
      public void onNoDevice(String vin) {

      }

      @Override
      public void onConnectionStateChanged(int status) {
        // Runs on the main thread, posted by CallbackAdapter.
        bluetoothState = status;
      }



      @Override
      public void error(int code) {

      }

      @Override
      public void message(String msg) {

      }
    });

    dataManager = AccountManager.getInstance(context);
  }

  /**
   * Throws on a null context. Otherwise the first caller builds the instance from its application
   * context, and later callers only refresh the context if it was collected.
   */
  public static BluetoothKeyClient getInstance(Context context) {
    if (context == null) {
      throw new BluetoothKeyException("context is null");
    }

    if (instance == null) {
      synchronized (BluetoothKeyClient.class) {

        if (instance == null) {
          instance = new BluetoothKeyClient(context.getApplicationContext());
        }
      }
    } else {

      if (instance.contextRef.get() == null) {
        instance.contextRef = new WeakReference<>(context.getApplicationContext());
      }
    }
    return instance;
  }

  /**
   * Fire and forget: the call runs on the executor, and a missing service is only logged.
   */
  void notifyActivityChanged(final boolean active) {
    executor.execute(new Runnable() {
      @Override
      public void run() {
        IBluetoothKeyInterface s = getServiceOrNull();
        if (s == null) {
          Logger.log("activity changed: service = null");
        } else {
          try {
            s.setEnabled(active);
          } catch (RemoteException e) {
            e.printStackTrace();
          }
        }
      }
    });
  }


  /**
   * Returns false for null or for a callback already present. Constructing the adapter schedules
   * its registration with the service.
   */
  public boolean addBluetoothKeyCallback(BluetoothKeyCallback callback) {
    synchronized (callbacks) {
      if (callback != null && !callbacks.containsKey(callback)) {
        callbacks.put(callback, new CallbackAdapter(callback));
        return true;
      }
    }
    return false;
  }

  public boolean addVirtualKey(String vin, String deviceId) {
    if (HexUtil.isEmpty(vin) || HexUtil.isEmpty(deviceId)) {
      Logger.warn("set virtual key: key is null");
      throw new BluetoothKeyException("set virtual key: key is null");
    }
    return dataManager.bindBluetoothKey(vin, deviceId);
  }

  /**
   * Must be called off the main thread. Returns false without BLE or on a RemoteException, and
   * throws if the service cannot be bound within the wait in bindServiceAndWait.
   */
  public boolean connectDevice(String vin) {
    checkNotMainThread();

    Logger.log("connect device: " + vin);
    if (HexUtil.isEmpty(vin)) {
      Logger.warn("vin is null");
      throw new BluetoothKeyException("vin is null");
    }

    if (!bleSupported) {
      Logger.warn("Not support BLE.");
      return false;
    }

    IBluetoothKeyInterface s = getService();
    try {
      return s.connect(vin);
    } catch (RemoteException e) {
      e.printStackTrace();
    }
    return false;
  }

    /**
     * Uses getServiceOrNull, so an unbound service, a RemoteException or a null reply each yield a
     * no-response failure instead of an exception.
     */
    public ResponseVehicleControl control(KeyVehicleControl command) {
        checkNotMainThread();
        if (command == null) {
            Logger.warn("command is null");
            throw new BluetoothKeyException("command is null");
        }

        Logger.log("control: " + command.name());

        if (bleSupported) {
            IBluetoothKeyInterface s = getServiceOrNull();
            if (s == null) {
                return new ResponseVehicleControl(Response.obtainFailedNoResponse());
            }

            try {
                Response2 resp = s.handleRequest(Command.forVehicleControl(command));
                if (resp != null) {
                        return resp.asVehicleControl();
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }

        }

            return new ResponseVehicleControl(Response.obtainFailedNoResponse());
    }

  /**
   * Only a null command throws here. The work runs on the executor, and both exception types are
   * caught so notifyControlResponse always runs; a non-null callback is therefore invoked on the
   * executor thread, not the main thread.
   */
  public void control(final KeyVehicleControl command, final BluetoothKeyResponseCallback callback) {
    if (command == null) {
      Logger.warn("command is null");
      throw new BluetoothKeyException("command is null");
    }

    executor.execute(new Runnable() {
      @Override
      public void run() {
        Logger.log("control(callback): " + command.name());
        Response2 resp = null;
        if (bleSupported) {
          try {
            IBluetoothKeyInterface s = getService();
            resp = s.handleRequest(Command.forVehicleControl(command));
          } catch (RemoteException e) {
            e.printStackTrace();
          } catch (BluetoothKeyException e) {
            e.printStackTrace();
          }
        }
        notifyControlResponse(command, resp, callback);
      }
    });
  }


  /**
   * The pin is checked before the thread check, so an empty pin throws even on the main thread.
   * Unlike control, getService here lets an unbound service surface as BluetoothKeyException.
   */
  public ResponseSetPin setPIN(String pin) {
    if (HexUtil.isEmpty(pin)) {
      Logger.warn("pin is null");
      throw new BluetoothKeyException("pin is empty");
    }

    checkNotMainThread();

    Logger.log("set pin");

    if (bleSupported) {
      IBluetoothKeyInterface s = getService();
      try {
        Response2 resp = s.handleRequest(Command.forSetPin(pin));
        if (resp != null) {
          return resp.asSetPin();
        }
      } catch (RemoteException e) {
        e.printStackTrace();
      }
    }

    return new ResponseSetPin(Response.obtainFailedNoResponse());
  }

  /**
   * Same pattern as the asynchronous control: resp stays null on any failure and becomes a
   * no-response result in notifySetPinResponse.
   */
  public void setPIN(final String pin, final BluetoothKeyResponseCallback callback) {
    if (HexUtil.isEmpty(pin)) {
      Logger.warn("pin is null");
      throw new BluetoothKeyException("pin is empty");
    }

    executor.execute(new Runnable() {
      @Override
      public void run() {
        Logger.log("set pin(callback)");
        Response2 resp = null;
        if (bleSupported) {
          try {
            IBluetoothKeyInterface s = getService();
            resp = s.handleRequest(Command.forSetPin(pin));
          } catch (RemoteException e) {
            e.printStackTrace();
          } catch (BluetoothKeyException e) {
            e.printStackTrace();
          }
        }
        notifySetPinResponse(pin, resp, callback);
      }
    });
  }











  public String getDeviceID() {
    return DeviceInfo.getDeviceId(contextRef.get());
  }



  /**
   * Throws for an empty vin; otherwise returns the result of AccountManager.deactivateVehicle for
   * that vin.
   */
  public boolean isExistsVirtualKey(String vin) {
    if (HexUtil.isEmpty(vin)) {
      Logger.warn("check virtual key: vin is null");
      throw new BluetoothKeyException("vin is empty");
    }
    Logger.log("check virtual key: " + vin);

    return dataManager.deactivateVehicle(vin);
  }

  public boolean removeVirtualKey(String vin) {
    if (HexUtil.isEmpty(vin)) {
      Logger.warn("remove vehicle: vin is null");
      throw new BluetoothKeyException("remove vehicle: vin is null");
    }

    Logger.log("remove vehicle: " + vin);

    return dataManager.revokeVehicle(vin);
  }

  public String getCurrentVehicle() {
    return dataManager.getVehicleKey();
  }



  public boolean setCurrentVehicle(String vin) {
    if (HexUtil.isEmpty(vin)) {
      Logger.warn("set vehicle: vin is null");
      throw new BluetoothKeyException("set vehicle: vin is null");
    }

    Logger.log("set vehicle: " + vin);

    return dataManager.activateVehicle(vin);
  }




  /**
   * Checked against the cached state, which is not a live query. For example, a client whose last
   * reported status is 1 gets false without AccountManager being called.
   */
  public boolean setKeylessEntry(String vin, boolean allowed) {
    if (HexUtil.isEmpty(vin)) {
      Logger.warn("set Keyless Entry: vin is null");
      throw new BluetoothKeyException("set Keyless Entry: vin is null");
    }

    if (bluetoothState != 3) {
      return false;
    }

    return dataManager.setVehicleOption(vin, allowed);
  }

  public boolean isAllowedKeylessEntry(String vin) {
    if (HexUtil.isEmpty(vin)) {
      Logger.warn("check Keyless Entry: vin is null");
      throw new BluetoothKeyException("check Keyless Entry: vin is null");
    }

    return dataManager.isKeyBound(vin);
  }

  /**
   * Both arguments are required; the date is logged via Clock.format before being stored.
   */
  public boolean updateOnlineTime(String vin, Date date) {
    if (HexUtil.isEmpty(vin)) {
      Logger.warn("update online time: vin is null");
      throw new BluetoothKeyException("update online time: vin is null");
    }
    if (date == null) {
      Logger.warn("update online time: date is null");
      throw new BluetoothKeyException("update online time: date is null");
    }

    Logger.log("update online time: " + vin + ", " + Clock.format(date));
    return dataManager.setKeyTime(vin, date);
  }

  public boolean updateAuthorizations(String vin) {

    return false;
  }


  public Date getLastOnlineTime(String vin) {
    if (HexUtil.isEmpty(vin)) {
      Logger.warn("get online time: vin is null");
      throw new BluetoothKeyException("get online time: vin is null");
    }

    return dataManager.getKeyExpiry(vin);
  }

  public boolean isBluetoothKeyActivated(String vin) {
    if (HexUtil.isEmpty(vin)) {
      Logger.warn("check activated: vin is null");
      throw new BluetoothKeyException("vin is empty");
    }
    Logger.log("check activated: " + vin);

    return dataManager.bindVehicle(vin);
  }

  public boolean onLogout() {
    Logger.log("logout... ");
    return dataManager.refresh();
  }

  /**
   * A guest account may have an empty account id; any other account without one is rejected before
   * AccountManager sees it.
   */
  public boolean onLogin(Account account) {
    Logger.log("onLogin: " + account);

    if (account == null) {
      Logger.warn("on login: account is null");
      throw new BluetoothKeyException("on login: account is null");
    }

    if (!account.isGuest() && HexUtil.isEmpty(account.getAccountId())) {
      Logger.warn("on login: account_id is null");
      throw new BluetoothKeyException("on login: account_id is null");
    }
    Logger.log("on login: " + account);

    return dataManager.setAccount(account);
  }

  public boolean isLoggedInAndNotGuest() {
    return dataManager.hasAccount();
  }

  /**
   * Returns true for any non-null callback, even one that was never added. The service-side
   * unregistration happens later on the executor.
   */
  public boolean removeBluetoothKeyCallback(BluetoothKeyCallback callback) {
    if (callback != null) {
      CallbackAdapter adapter;
      synchronized (callbacks) {
        adapter = callbacks.remove(callback);
      }
      if (adapter != null) {
        adapter.unregister();
      }
      return true;
    }
    return false;
  }

  public String getCert() {
    return DeviceInfo.getCertificate(contextRef.get());
  }

  /**
   * Binds on demand and blocks for up to about 2 s. It throws when still unbound, so callers that
   * must not fail use getServiceOrNull.
   */
  private IBluetoothKeyInterface getService() {
    checkNotMainThread();

    if (service == null) {
      bindServiceAndWait();
    }

    if (service == null) {
      Logger.log("service not found");
      throw new BluetoothKeyException("service not ready.");
    }

    return service;
  }

  /**
   * For callers on a worker thread that go on without the service: null where getService throws.
   */
  private IBluetoothKeyInterface getServiceOrNull() {
    try {
      return getService();
    } catch (BluetoothKeyException e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Registration goes through the executor because getService blocks and refuses the main thread,
   * and both the adapter constructor and registerAllCallbacks can run there.
   */
  private void registerCallback(final IBluetoothKeyCallback2 callback) {
    if (callback == null) {
      Logger.warn("callback is null");
      return;
    }

    executor.execute(new Runnable() {
      @Override
      public void run() {
        IBluetoothKeyInterface s = getServiceOrNull();
        if (s != null) {
          try {
            s.registerCallback(callback);
            s.registerCallback(callback);
          } catch (RemoteException e) {
            e.printStackTrace();
          }
        }
      }
    });
  }

  /**
   * A null callback means the caller wanted no result. A null reply is turned into a no-response
   * failure so the callback always receives a failure object.
   */
  private void notifyControlResponse(KeyVehicleControl command, Response2 result,
                             BluetoothKeyResponseCallback callback) {
    if (callback == null) {
      return;
    }

      ResponseVehicleControl resp;
    if (result == null) {
      resp = new ResponseVehicleControl(Response.obtainFailedNoResponse());
    } else {
      resp = result.asVehicleControl();
    }

    if (resp.success()) {
      Logger.log("notifyResponseVehicleControl: success ");
      callback.onSuccess(command);
    } else {
      Logger.log("notifyResponseVehicleControl: failed - " + resp.getResult() + " > " + resp
              .getResultString());
      callback.onFailure(command, resp);
    }
  }

  /**
   * Mirrors notifyControlResponse, but on failure the callback runs before the warning is logged.
   */
  private void notifySetPinResponse(String pin, Response2 data,
                        BluetoothKeyResponseCallback callback) {
    if (callback== null) {
      return;
    }
    ResponseSetPin resp;
    if (data == null) {
      resp = new ResponseSetPin(Response.obtainFailedNoResponse());
    } else {
      resp = data.asSetPin();
    }

    if (resp
        .success()) {
      Logger.log("notifyResponseSetPin: success");
      callback.onSuccess(pin);
    } else {
      callback.onFailure(pin, resp);
      Logger.warn("notifyResponseSetPin: failed - " + resp.getResult());
    }
  }

  /**
   * Synchronized on the client, so concurrent callers bind only once; a caller that was blocked
   * here finds service set and returns at the second check.
   */
  private synchronized void bindServiceAndWait() {
    if (contextRef == null) {
      return;
    }

    if (service != null) {
      return;
    }

    Logger.log("bind service...");

    // Restricting the intent to this app's own package keeps it from resolving to another app's
    // service.
    Intent intent = new Intent("baidu.intent.action.SERVICE_BLUETOOTH_KEY");
    intent.setPackage(contextRef.get().getPackageName());
    contextRef.get().startService(intent);

    // BIND_AUTO_CREATE creates the service if needed; the earlier startService keeps it alive when
    // no client is bound.
    boolean bound = contextRef.get().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    if (bound) {
      Logger.log("waiting...");
      // Poll for the connection, up to 200 waits of 10 ms each.
      int tryed = 0;
      // The loop rechecks service after each 10 ms wait, so a notify that arrives before the wait
      // starts costs at most one interval. The worst case is 200 × 10 ms = 2 s.
      while (tryed < 200 && service == null) {
        synchronized (lock) {
          try {
            lock.wait(10);
          } catch (InterruptedException e) {
            e.printStackTrace();
          }
          tryed++;
        }
      }
      Logger.log("waiting... end");
    } else {
      Logger.log("bind service : failed");
    }

  }

  /**
   * Connection events arrive on the main thread, while bindServiceAndWait waits on a worker thread, so
   * the wait loop can observe service being set.
   */
  private ServiceConnection serviceConnection = new ServiceConnection() {
    // Sets service before notifyServiceReady so a woken waiter sees it. notifyServiceReady runs
    // even for a null binder, which only wakes the waiter early, and it keeps waiting until the
    // limit.
    @Override public void onServiceConnected(ComponentName name, IBinder binder) {
      if (binder != null) {
        service = IBluetoothKeyInterface.Stub.asInterface(binder);
        try {
          binder.linkToDeath(new IBinder.DeathRecipient() {
            @Override public void binderDied() {
              // Runs on a binder thread; clearing service makes the next getService rebind, and
              // reconnectService starts that at once.
              service = null;
              Logger.log("service: binder death.");
              reconnectService();
            }
          }, 0);
        } catch (RemoteException e) {
          e.printStackTrace();
        }
        // Re-registers every adapter on each connect, so listeners keep receiving events after a
        // reconnect.
        registerAllCallbacks();
      }
      notifyServiceReady();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      // Only clears the reference; nothing reconnects here, and the next getService call binds
      // again.
      service = null;
    }
  };

  /**
   * Asynchronous for the same reason as registerCallback; if the service cannot be obtained, the
   * call is skipped.
   */
  private void unregisterCallback(final IBluetoothKeyCallback2 callback) {
    if (callback == null) {
      Logger.warn("callback is null");
      return;
    }

    executor.execute(new Runnable() {
      @Override
      public void run() {
        IBluetoothKeyInterface s = getServiceOrNull();
        if (s != null) {
          try {
            s.unregisterCallback(callback);
          } catch (RemoteException e) {
            e.printStackTrace();
          }
        }
      }
    });
  }

  private void notifyServiceReady() {
    Logger.log("notify service ready...");
    try {
      synchronized (lock) {
        lock.notifyAll();
      }
    } catch (IllegalMonitorStateException e) {
    }
  }

  /**
   * Up to 3 attempts with 500 ms pauses between them. Each attempt may itself wait about 2 s in
   * bindServiceAndWait.
   */
  private void reconnectService() {
    if (executor == null) {
      return;
    }

    executor.execute(new Runnable() {
      @Override public void run() {
        // A successful getService ends the loop. Each failure decrements the count before the
        // pause, so an interrupted sleep still uses up an attempt.
        int reconnect = 3;
        while (reconnect > 0) {
          try {
            getService();
            break;
          } catch (BluetoothKeyException e) {
            e.printStackTrace();
            reconnect--;
            try {
              Thread.sleep(500);
            } catch (InterruptedException ee) {
              ee.printStackTrace();
            }
          }
        }
      }
    });
  }

  /**
   * Binder stub, so the service calls these methods on binder threads. Each is reposted to the
   * main looper, so user callbacks never run on a binder thread.
   */
  private class CallbackAdapter extends IBluetoothKeyCallback2.Stub {

    private BluetoothKeyCallback callback;
    private Handler handler;

    CallbackAdapter(BluetoothKeyCallback bleCallback) {
      this.handler = new Handler(Looper.getMainLooper());
      this.callback = bleCallback;

      // Only schedules registration on the executor, so the adapter receives events only once the
      // service is bound.
      registerCallback(this);
    }

    void unregister() {
      unregisterCallback(this);
    }

    @Override
    public void notifyConnectionStateChanged(final int status) {
      handler.post(new Runnable() {
        @Override
        public void run() {
          callback.onConnectionStateChanged(status);
        }
      });
    }

    @Override
    public void notifyRefusePermission(final String data) {
      handler.post(new Runnable() {
        @Override
        public void run() {
          callback.onRefusePermission(data);
        }
      });
    }

    @Override public void notifyRefuseConnection() {
      handler.post(new Runnable() {
        @Override public void run() {
          callback.onRefuseConnection();
        }
      });
    }

    @Override public void notifyError(final int code) {
      handler.post(new Runnable() {
        @Override public void run() {
          callback.error(code);
        }
      });
    }

    @Override public void notifyPin(String pin) {
    }

    @Override public void notifyKeyActivated(final String msg) {
      handler.post(new Runnable() {
        @Override public void run() {
          callback.onBluetoothKeyActivated(msg);
        }
      });
    }

    @Override
    public void notifyVirtualKeyInfoError(final String address) {
      handler.post(new Runnable() {
        @Override
        public void run() {
          callback.onVirtualKeyInfoError(address);
        }
      });

    }

    @Override
    public void notifyNoDevice(final String name) {
      handler.post(new Runnable() {
        @Override
        public void run() {
          callback.onNoDevice(name);
        }
      });
    }

    @Override public void notifyOfflineTimeout(final String value) {
      handler.post(new Runnable() {
        @Override public void run() {
          callback.onOfflineTimeout(value);
        }
      });
    }

    @Override public void notifyMessage(final String result) {
      handler.post(new Runnable() {
        @Override public void run() {
          callback.message(result);
        }
      });
    }
  }
  /**
   * On Android the main thread's thread id equals the process id, so this throws on exactly that
   * thread.
   */
  private void checkNotMainThread() {
    if (Process.myPid() == Process.myTid()) {
      throw new BluetoothKeyException("Allow only in non-main threads");
    }
  }

  /**
   * Runs on the main thread from onServiceConnected. Holding the map lock is brief, because
   * registerCallback only enqueues work.
   */
  private void registerAllCallbacks() {
    synchronized (callbacks) {
      if (!callbacks.isEmpty()) {
        Set<BluetoothKeyCallback> set = callbacks.keySet();
        for (BluetoothKeyCallback callback : set) {
          registerCallback(callbacks.get(callback));
          Logger.log("add callback");
        }
      }
    }
  }

  public long getTimeoutOnline() {
    // The int arithmetic gives 24 × 60 × 60 × 1000 × 2 = 172,800,000 ms (48 hours), well under
    // Integer.MAX_VALUE, and is then widened to long.
    return 24 * 60 * 60 * 1000 * 2;
  }

  public int getAuthority(String vin) {
    if (HexUtil.isEmpty(vin)) {
      Logger.warn("get code: vin is null");
      throw new BluetoothKeyException("get code: vin is null");
    }

    return dataManager.getKeyStatus(vin);
  }

  public int getBluetoothState() {
    return bluetoothState;
  }


  /**
   * The context is only null-checked; the answer is the BLE feature flag read in the constructor.
   */
  public boolean isSupportBluetoothKey(Context context) {
    if (context == null) {
      Logger.warn("check: context is null");
      throw new BluetoothKeyException("context is null");
    }

    return bleSupported;
  }
}

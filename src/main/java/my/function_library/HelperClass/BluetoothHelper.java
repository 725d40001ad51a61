/*
 * Keeps one shared record of the current Bluetooth connection (the remote device, its client
 * socket and a receive-side handler) and forwards adapter queries to
 * BluetoothAdapter.getDefaultAdapter(). The connection and accept code stores its results here
 * through the setters. close() later releases them in a fixed order: it clears the device, closes
 * the socket, then cancels the accept handler. Adapter methods fetch the default adapter again on
 * every call rather than holding it.
 */
package my.function_library.HelperClass;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.util.Set;

/**
 * Bluetooth Helper(蓝牙Helper)
 */
public class BluetoothHelper {

    private static BluetoothHelper mBluetoothHelper;
    // 已连接设备Device
    private BluetoothDevice mConnectDevice = null;
    // 已成功与Device配对的Socket
    private BluetoothSocket mClientSocket = null;
    /**
     * Receive-side handler set by the caller; close() calls its cancel() and then drops the
     * reference.
     */
    private BluetoothAccept mBluetoothAccept;

    /**
     * @return the mBluetoothAccept
     */
    public BluetoothAccept getBluetoothAccept() {
        return mBluetoothAccept;
    }

    /**
     * @param BluetoothAccept
     *            the mBluetoothAccept to set
     */
    public void setBluetoothAccept(BluetoothAccept BluetoothAccept) {
        this.mBluetoothAccept = BluetoothAccept;
    }

    /**
     * @param connectDevice
     *            the BluetoothDevice to set
     */
    public void setConnectDevice(BluetoothDevice connectDevice) {
        // The single-argument form also clears any stored socket by passing null.
        setConnectDevice(connectDevice, null);
    }

    public void setConnectDevice(BluetoothDevice connectDevice, BluetoothSocket clientSocket) {
        // Both references are overwritten; a socket stored before is replaced here, not closed.
        this.mConnectDevice = connectDevice;
        this.mClientSocket = clientSocket;
    }

    /**
     * @return the BluetoothDevice
     */
    public BluetoothDevice getConnectDevice() {
        return mConnectDevice;
    }

    public void setClientSocket(BluetoothSocket clientSocket) {
        this.mClientSocket = clientSocket;
    }

    public BluetoothSocket getClientSocket() {
        return mClientSocket;
    }

    /**
     * @Name:BluetoothAccept
     * @Description:蓝牙接受(Interface)
     */
    public interface BluetoothAccept {

        /**
         * 停止接收，释放接收所用的Socket
         */
        void cancel();
    }

    /**
     * 获取该对象
     * 
     * @return
     */
    public static BluetoothHelper getSington() {
        // Built on the first call; all callers then share the same connection fields.
        if (mBluetoothHelper == null) {
            mBluetoothHelper = new BluetoothHelper();
        }
        return mBluetoothHelper;
    }

    private BluetoothHelper() {
    }

    /**
     * 蓝牙适配器是否可以使用
     * 
     * @return
     */
    public boolean isEnabled() {
        return BluetoothAdapter.getDefaultAdapter().isEnabled();
    }

    /**
     * 蓝牙适配器是否在搜索设备
     * 
     * @return
     */
    public boolean isDiscovering() {
        return BluetoothAdapter.getDefaultAdapter().isDiscovering();
    }

    /**
     * 获取蓝牙适配器名称
     * 
     * @return
     */
    public String getName() {
        return BluetoothAdapter.getDefaultAdapter().getName();
    }

    /**
     * 获取蓝牙适配器物理地址
     * 
     * @return
     */
    public String getAddress() {
        return BluetoothAdapter.getDefaultAdapter().getAddress();
    }

    /**
     * 获取蓝牙适配器状态信息(可以是正在打开，已经打开，正在关闭或已经关闭)
     * 
     * @return STATE_TURNING_ON STATE_ON STATE_TURNING_OFF STATE_OFF
     */
    public int getState() {
        // Returns one of BluetoothAdapter's STATE_OFF, STATE_TURNING_ON, STATE_ON or
        // STATE_TURNING_OFF constants.
        return BluetoothAdapter.getDefaultAdapter().getState();
    }

    /**
     * 关闭蓝牙适配器
     * 
     * @return
     */
    public boolean disable() {
        // The boolean reports whether the request was started; the adapter changes state
        // asynchronously, so poll getState for the result. The same holds for enable.
        return BluetoothAdapter.getDefaultAdapter().disable();
    }

    /**
     * 开启蓝牙适配器
     * 
     * @return
     */
    public boolean enable() {
        return BluetoothAdapter.getDefaultAdapter().enable();
    }

    /**
     * 通过物理地址获取远程指定的蓝牙设备
     * 
     * @param address
     * @return
     */
    public BluetoothDevice getRemoteDevice(String address) {
        // BluetoothAdapter.getRemoteDevice throws IllegalArgumentException when the address isn't
        // a valid hardware address string.
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
    }

    /**
     * 传入指定的蓝牙设备协议参数
     * 
     * @param profile
     * @return
     */
    public int getProfileConnectionState(int profile) {
        // profile is a BluetoothProfile constant; the result is one of BluetoothProfile's
        // connection-state values.
        return BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(profile);
    }

    /**
     * 获取已配对设备
     * 
     * @return
     */
    public Set<BluetoothDevice> getBondedDevices() {
        return BluetoothAdapter.getDefaultAdapter().getBondedDevices();
    }

    /**
     * 释放占用蓝牙的整个过程资源
     */
    public void close() {
        try {
            mConnectDevice = null;

            // If close() on the socket throws IOException, control jumps to the catch.
            // mClientSocket then stays set, and the accept handler is neither cancelled nor
            // cleared.
            if (mClientSocket != null) {
                mClientSocket.close();
                mClientSocket = null;
            }
            if (mBluetoothAccept != null) {
                mBluetoothAccept.cancel();
            }
            // Cleared even when no handler was set, so a later close() skips the cancel.
            mBluetoothAccept = null;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

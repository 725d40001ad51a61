/*
 * Checks and unpacks one received frame. bytesToMap checks the length byte against the array size
 * and recomputes the CRC over order, length and data with getCRC16. Only when it matches are the
 * parts turned into upper-case hex strings.
 */
package my.function_library.Test.Mode;

import java.util.HashMap;

/**
 * 蓝牙数据帧的CRC校验
 *
 * A frame is the order byte, one length byte n, n data bytes, then the CRC-16/MODBUS of those
 * first n + 2 bytes, low byte first. Example: order 02 with data 31 32 is 02 02 31 32 plus its
 * two CRC bytes.
 */
public class CRCVerify {

    /**
     * 解析收到的数据帧
     *
     * @param bytes 收到的字节
     * @return datas:数据(十六进制，空格分隔) order:指令(两位十六进制) result:校验码(四位十六进制)；
     * 帧不完整或校验不符时返回null
     */
    public static HashMap<String, Object> bytesToMap(byte[] bytes) {
        // Order, length and the two CRC bytes are the least a frame can hold.
        if (bytes == null || bytes.length < 4) {
            return null;
        }
        // Masked to 0..255 so a length byte above 0x7F is not read as negative.
        int length = bytes[1] & 0xFF;
        // Bytes after the CRC are not part of the frame and are ignored.
        if (bytes.length < length + 4) {
            // Example: a length byte of 2 needs at least 6 bytes: order, length, two data bytes
            // and two CRC bytes.
            return null;
        }
        int crc = getCRC16(bytes, 0, length + 2);
        // Low byte first: bytes[length + 2] gives bits 0-7 and bytes[length + 3] bits 8-15.
        int received = (bytes[length + 2] & 0xFF) | ((bytes[length + 3] & 0xFF) << 8);
        if (crc != received) {
            return null;
        }
        StringBuilder datas = new StringBuilder();
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                datas.append(' ');
            }
            datas.append(String.format("%02X", bytes[i + 2] & 0xFF));
        }
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("datas", datas.toString());
        map.put("order", String.format("%02X", bytes[0] & 0xFF));
        // Holds the computed CRC, which by this point equals the received one.
        map.put("result", String.format("%04X", crc));
        return map;
    }

    /**
     * 计算CRC-16/MODBUS校验码(多项式0x8005反转为0xA001，初值0xFFFF)
     */
    private static int getCRC16(byte[] bytes, int offset, int count) {
        int crc = 0xFFFF;
        for (int i = offset; i < offset + count; i++) {
            // Masked so sign extension of a negative byte cannot set crc's upper bits.
            crc ^= bytes[i] & 0xFF;
            for (int j = 0; j < 8; j++) {
                if ((crc & 0x0001) != 0) {
                    // crc stays within 16 bits: it starts at 0xFFFF and is only shifted right or
                    // XORed with 0xA001.
                    crc = (crc >> 1) ^ 0xA001;
                } else {
                    crc >>= 1;
                }
            }
        }
        return crc;
    }
}

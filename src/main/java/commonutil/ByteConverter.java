package commonutil;

import java.nio.ByteOrder;

public class ByteConverter {

	/**
	 * 默认字节序：小端字节序
	 */
	public static ByteOrder DEFAULT_ORDER = ByteOrder.LITTLE_ENDIAN;

	/*-
	 *  -------------------------------------------------
	 *  |----0---|----1---|----2---|---3----|
	 *  ---------------------- -----------------------
	 *  大端字节序：   高字节      ————————> ^   低字节
	 *  小端字节序：   低字节      ————————  ^高字节
	 *  -------------------------------------------------
	 */

	/**
	 * 字节转Double。 Double为8字节，每个字节8位
	 *
	 * @param b          字节
	 * @param byteOrder  字节序
	 * @return Double 值
	 */
	  public static double toDouble(  byte[] b,   ByteOrder byteOrder) {
		// The eight bytes are taken as the raw IEEE 754 bit pattern; there is no numeric
		// conversion.
		return   Double.longBitsToDouble(toLong(b, byteOrder));
	}

	/**
	 * 字节转Integer。 int为4字节，每个字节8位，
	 *
	 * @param b 字节
	 * @return int 值
	 */
	public static  int toInt(  byte[] b,   ByteOrder byteOrder) {
		// Any order other than LITTLE_ENDIAN, null included, is read as big-endian; only b[0] to
		// b[3] are read, so b needs at least 4 bytes.
		if (ByteOrder.LITTLE_ENDIAN == byteOrder) {
			// The & 0xFF stops sign extension: byte -1 would otherwise spread to 0xFFFFFFFF and
			// hide the other bytes.
			return ((b[0] & 0xFF)) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16) | ((b[3] & 0xFF) << 24);
		}
		return (b[3] & 0xFF) | ((b[2] & 0xFF) << 8) | ((b[1] & 0xFF) << 16) | ((b[0] & 0xFF) << 24);
	}

	/**
	 * 字节转Long。 Long为8字节，每个字节8位
	 *
	 * @param b          字节
	 * @param byteOrder  字节序
	 * @return Long 值
	 */
	public static long toLong(byte[] b,   ByteOrder byteOrder) {
		long values = 0;
		if (ByteOrder.LITTLE_ENDIAN == byteOrder) {
			// Reading from b[7] down to b[0] leaves b[0] in the lowest byte; b needs at least 8
			// bytes.
			for (int i = 7; i >= 0; i--) {
				values <<= 8;
				values |= (b[i] & 0xff);
			}
		} else {
			for (int i = 0; i < 8; i++) {
				values <<= 8;
				values |= (b[i] & 0xff);
			}
		}
		return values;
	}

	/**
	 * int转为字节。 int为4字节，每个字节8位
	 *
	 * @param i         int
	 * @param byteOrder 字节序
	 * @return  byte
	 */
	public static   byte[] fromInt(int i, ByteOrder byteOrder) {
		byte[] b;
		if (ByteOrder.LITTLE_ENDIAN == byteOrder) {
			// 0x12345678 becomes {0x78, 0x56, 0x34, 0x12} little-endian and {0x12, 0x34, 0x56,
			// 0x78} otherwise.
			b = new byte[] { (byte) (i & 0xff), (byte) ((i >> 8) & 0xff), (byte) ((i >> 16) & 0xff),
					(byte) ((i >> 24) & 0xff), };
		} else {
			b = new byte[] { (byte) ((i >> 24) & 0xff), (byte) ((i >> 16) & 0xff), (byte) ((i >> 8) & 0xff),
					(byte) (i & 0xff), };
		}
		return b;
	}

	/**
	 * Long转为字节。 Long为8字节，每个字节8位
	 *
	 * @param i         Long
	 * @param byteOrder 字节序
	 * @return  byte
	 */
	public static   byte[] fromLong(long i, ByteOrder byteOrder) {
		byte[] b = new byte[8];
		if (ByteOrder.LITTLE_ENDIAN == byteOrder) {
			for (int j = 0; j < 8; j++) {
				b[j] = (byte) (i & 0xff);
				// The shift carries the sign bit down, but only the low 8 bits are kept at each
				// step, so negative values still round-trip.
				i >>= 8;
			}
		} else {
			for (int j = 7; j >= 0; j--) {
				b[j] = (byte) (i & 0xff);
				i >>= 8;
			}
		}
		return b;
	}

}

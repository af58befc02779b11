/*
 * Inline value class that wraps a long key code, comparing, hashing and printing by that code
 * alone. The static initializer calls Key_androidKt.Key once for each of many integer codes in a
 * fixed sequence and keeps a few results as named constants. The other results are thrown away.
 */
package unnamed;

import androidx.compose.ui.input.key.Key_androidKt;

@kotlin.jvm.JvmInline
public final class Key {
	/**
	 * The only state; equals, hashCode, toString and equalsImpl all depend on it alone.
	 */
	public final long code;

	public static final int STABILITY;

	public static final long BACK;

	public static final long DIRECTION_UP;

	public static final long DIRECTION_DOWN;

	public static final long DIRECTION_LEFT;

	public static final long DIRECTION_RIGHT;

	public static final long DIRECTION_CENTER;

	public static final long TAB;

	public static final long ENTER;

	public static final long ESCAPE;

	public static final long PAGE_UP;

	public static final long PAGE_DOWN;

	public static final long NUMPAD_ENTER;

	@Override
	public final boolean equals(Object other) {
		// Two Key objects are equal whenever their codes match, even when they are different
		// instances.
		return other instanceof Key && ((Key) other).code == code;
	}


	@Override
	public final int hashCode() {
		// Hashes the same long that equals compares, so equal keys always hash equally.
		return Long.hashCode(code);
	}


	@Override
	public final String toString() {
		return "Key code: " + code;
	}

	/**
	 * Compares raw codes without boxing and gives the same answer as equals on wrapped values.
	 */
	public static final boolean equalsImpl(long $this, long other) {
		return $this == other;
	}

	/** Five key codes made at once, in the order given. */
	private static final class KeyCodeBatch {
		/**
		 * Takes any number of codes, despite the count in its comment, and calls Key on each one
		 * in array order, discarding every result. A batch therefore gives the same call sequence
		 * as separate calls.
		 */
		static void create(int... codes) {
			for (int code : codes) Key_androidKt.Key(code);
		}
	}

	static {
		// Always zero; it is not derived from any code.
		STABILITY = 0;
		// Each Key call runs once, in this order, when the class is initialized. Most results
		// are discarded; only the named constants keep theirs.
		Key_androidKt.Key(0);
		Key_androidKt.Key(1);
		Key_androidKt.Key(2);
		Key_androidKt.Key(3);
		// The constants are assigned from the same calls as the discarded ones, so moving a line
		// changes the position of that call within the sequence.
		BACK = Key_androidKt.Key(4);
		KeyCodeBatch.create(259, 260, 261, 262, 263);
		KeyCodeBatch.create(280, 281, 282, 283, 5);
		Key_androidKt.Key(6);
		// The five direction constants come from consecutive codes 19 through 23.
		DIRECTION_UP = Key_androidKt.Key(19);
		DIRECTION_DOWN = Key_androidKt.Key(20);
		DIRECTION_LEFT = Key_androidKt.Key(21);
		DIRECTION_RIGHT = Key_androidKt.Key(22);
		DIRECTION_CENTER = Key_androidKt.Key(23);
		KeyCodeBatch.create(268, 269, 270, 271, 24);
		KeyCodeBatch.create(25, 26, 27, 28, 7);
		KeyCodeBatch.create(8, 9, 10, 11, 12);
		KeyCodeBatch.create(13, 14, 15, 16, 81);
		KeyCodeBatch.create(69, 17, 70, 18, 29);
		KeyCodeBatch.create(30, 31, 32, 33, 34);
		KeyCodeBatch.create(35, 36, 37, 38, 39);
		KeyCodeBatch.create(40, 41, 42, 43, 44);
		KeyCodeBatch.create(45, 46, 47, 48, 49);
		KeyCodeBatch.create(50, 51, 52, 53, 54);
		KeyCodeBatch.create(55, 56, 57, 58, 59);
		Key_androidKt.Key(60);
		TAB = Key_androidKt.Key(61);
		Key_androidKt.Key(62);
		Key_androidKt.Key(63);
		Key_androidKt.Key(64);
		Key_androidKt.Key(65);
		ENTER = Key_androidKt.Key(66);
		Key_androidKt.Key(67);
		Key_androidKt.Key(112);
		// Key(112) runs before Key(111), so the sequence is not sorted by code.
		ESCAPE = Key_androidKt.Key(111);
		KeyCodeBatch.create(113, 114, 115, 116, 117);
		KeyCodeBatch.create(118, 119, 120, 121, 122);
		KeyCodeBatch.create(123, 124, 277, 278, 279);
		KeyCodeBatch.create(68, 71, 72, 76, 73);
		KeyCodeBatch.create(74, 75, 77, 78, 79);
		Key_androidKt.Key(80);
		Key_androidKt.Key(82);
		Key_androidKt.Key(83);
		Key_androidKt.Key(84);
		PAGE_UP = Key_androidKt.Key(92);
		PAGE_DOWN = Key_androidKt.Key(93);
		KeyCodeBatch.create(94, 95, 96, 97, 98);
		KeyCodeBatch.create(99, 100, 101, 102, 103);
		KeyCodeBatch.create(104, 105, 106, 107, 108);
		KeyCodeBatch.create(109, 110, 188, 189, 190);
		KeyCodeBatch.create(191, 192, 193, 194, 195);
		KeyCodeBatch.create(196, 197, 198, 199, 200);
		KeyCodeBatch.create(201, 202, 203, 125, 131);
		KeyCodeBatch.create(132, 133, 134, 135, 136);
		KeyCodeBatch.create(137, 138, 139, 140, 141);
		KeyCodeBatch.create(142, 143, 144, 145, 146);
		KeyCodeBatch.create(147, 148, 149, 150, 151);
		KeyCodeBatch.create(152, 153, 154, 155, 156);
		Key_androidKt.Key(157);
		Key_androidKt.Key(158);
		Key_androidKt.Key(159);
		// NUMPAD_ENTER keeps the result of Key(160), which sits between two discarded runs.
		NUMPAD_ENTER = Key_androidKt.Key(160);
		KeyCodeBatch.create(161, 162, 163, 126, 127);
		KeyCodeBatch.create(85, 86, 130, 87, 88);
		KeyCodeBatch.create(89, 90, 128, 222, 129);
		KeyCodeBatch.create(226, 272, 273, 274, 275);
		KeyCodeBatch.create(91, 164, 165, 166, 167);
		KeyCodeBatch.create(168, 169, 170, 171, 172);
		KeyCodeBatch.create(173, 174, 175, 176, 177);
		KeyCodeBatch.create(178, 179, 180, 181, 182);
		KeyCodeBatch.create(183, 184, 185, 186, 187);
		KeyCodeBatch.create(204, 205, 206, 207, 208);
		KeyCodeBatch.create(209, 210, 211, 212, 213);
		KeyCodeBatch.create(214, 215, 216, 217, 218);
		KeyCodeBatch.create(219, 220, 221, 223, 224);
		KeyCodeBatch.create(276, 225, 229, 230, 231);
		KeyCodeBatch.create(232, 233, 234, 235, 236);
		KeyCodeBatch.create(237, 238, 239, 240, 241);
		KeyCodeBatch.create(242, 243, 244, 245, 246);
		KeyCodeBatch.create(247, 248, 249, 250, 251);
		KeyCodeBatch.create(252, 253, 254, 255, 256);
		KeyCodeBatch.create(257, 258, 264, 265, 266);
		KeyCodeBatch.create(267, 284, 285, 286, 287);
		Key_androidKt.Key(288);
	}

	/**
	 * Stores the code as given; no range check is made.
	 */
	public Key(long code) {
		super();
		this.code = code;
	}
}

/*
 * Stateless singleton that reports a fixed filter flag value of 3 and the DECAL tile mode.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderModes {
	public final static ShaderModes INSTANCE;
	
	public int getFilterFlag() {
		return 3;
	}
	
	public Shader.TileMode getTileMode() {
		return Shader.TileMode.DECAL;
	}
	
	static {
		ShaderModes instance = new ShaderModes();
		INSTANCE = instance;
	}
}

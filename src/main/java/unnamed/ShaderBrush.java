/*
 * Brush that holds one fixed Shader; createShader ignores the requested size and returns that same
 * shader object every time.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderBrush extends Brush {

    public final Shader shader;

    public ShaderBrush(Shader shader) {
        super();
        this.shader = shader;
    }

    @Override
    public final Shader createShader(long size) {
        return this.shader;
    }
}

/*
 * Implements Nj with every method throwing UnsupportedOperationException, so any call through this
 * object fails at once instead of silently doing nothing. None of the methods reads its arguments
 * or changes state before throwing.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no fields, so a single instance behaves the same wherever it is used.
 */
public final class UnsupportedCanvas implements Nj
{
    @Override
    public
    void a( float dx, float dy )
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public
    void b( float degrees )
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public
    void c( float radius, long centerOffset, @NotNull L4 paint )
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public
    void d( @NotNull bR image, long topLeftOffset, @NotNull L4 paint )
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public
    void e( float left, float top, float right, float bottom, float startAngle, float sweepAngle, @NotNull L4 paint )
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public
    void f()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public
    void h( long topLeftOffset, long bottomRightOffset, @NotNull L4 paint )
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public
    void j()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public
    void l( float left, float top, float right, float bottom, @NotNull L4 paint )
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public
    void m( float[] matrix )
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public
    void n( @NotNull Path path, @NotNull L4 paint )
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public
    void o( float left, float top, float right, float bottom, int clipOp )
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public
    void p( @NotNull Path path, int clipOp )
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public
    void q( float dx, float dy )
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public
    void r()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public
    void s( @NotNull bR image, long srcOffset, long srcSize, long dstOffset, long dstSize,
            @NotNull L4 paint )
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public
    void t( @NotNull ArrayList points, @NotNull L4 paint )
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public
    void u( @NotNull Rect2 rect, @NotNull L4 paint )
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public
    void v()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public
    void w( float left, float top, float right, float bottom, float startAngle, float sweepAngle,
            @NotNull L4 paint )
    {
        throw new UnsupportedOperationException();
    }
}

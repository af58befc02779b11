package unnamed;

/**
 * Reports a float zoom value and takes a ScreenListener.
 */
public interface ZoomController {

    void setListener(ScreenListener listener);

    float getZoom();
}

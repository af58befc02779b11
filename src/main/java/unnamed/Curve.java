/*
 * Defines a time-based curve that fills value, float and velocity arrays and reports its sample
 * times, with a factory that picks the implementation from a type code and the control points.
 * ConstantCurve ignores time and always reports its first control row.
 */
package unnamed;

public abstract class Curve {

  abstract public double interpolate(double time);
  abstract public void fillValues(double time, double[] value);
  abstract public void fillFloats(double time, float[] value);
  abstract public void fillVelocity(double v, double []value);
  abstract public double []getSampleTimes();
  public static Curve create(int type,
                              double[] times, // times of the control points
                              double[][] controlPoints) {
    // a single point always gives a constant curve; type 0 is the default curve, 2 the constant one, any other a spline
    if (times.length == 1) {
      type = 2;
    }
    if (type != 0) {
      if (type != 2) {
        SplineCurve sp = new SplineCurve();
        // The dimension count comes from the first control row, so an empty controlPoints array
        // throws here.
        int nd = controlPoints[0].length;
        sp.tempValues = new double[nd];

        sp.times = times;
        sp.controlPoints = controlPoints;
        if (nd > 2) {
          double last = 0.0;
          for (int i = 0; i < times.length; i++) {
            double print = controlPoints[i][0];
            if (i > 0) {
              Math.hypot(print - last,
                      print - last);
            }
            last = print;
          }
        }
        return sp;
      }
      double []dimensions = controlPoints[0];
      ConstantCurve cc = new ConstantCurve();
      // For times {5.0} and controlPoints {{1, 2}}, interpolate returns 1, fillValues writes 1 and
      // 2, and getSampleTimes returns {5.0}.
      cc.value = times[0];
      cc.values = dimensions;
      return cc;
    }
    return new DefaultCurve(times, controlPoints);
  }
  public static final class ConstantCurve extends Curve {
        public double[] values;
        public double value;

    @Override
    public final double interpolate(double time) {
      return values[0];

    }

    @Override
    public final void fillValues(double time, double[] value) {
      // The target array must be at least as long as values, or arraycopy throws.
      System.arraycopy(values, 0, value, 0, values.length);
    }

    @Override
    public final void fillFloats(double time, float[] value) {
      for (int i = 0; i < values.length ; i++) {
        value[i] =  (float)values[i];
      }
    }

    @Override
    public final void fillVelocity(double v, double[] value) {
      // A constant curve has zero velocity in every dimension.
      for (int i = 0; i < values.length; i++) {
        value[i] = 0;
      }
    }

        @Override
        public final double[] getSampleTimes(){
          return new double[]{value};
        }
      }
}

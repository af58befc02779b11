package unnamed;

public interface ContentScale {
    public static final class Scales {
        /**
         * Scale the source uniformly (maintaining the source's aspect ratio) so that both dimensions
         * of the source will be equal to or less than the corresponding dimension of the destination size.
         *
         * In contrast to [Fit], if the source size is smaller than the destination size, the source size stays
         * unchanged. In other words, this will only scale down but never scale up.
         */
        public static final ScaleInside inside = new ScaleInside();

        /**
         * Unlike inside, fit also scales up a source smaller than the destination.
         */
        public static final ScaleFit fit = new ScaleFit();
    }

    /**
     * The result packs horizontal and vertical scale factors, not a size.
     */
    long scale(long srcSize, long dstSize);
}

package unnamed;

public final class IdentityTransform implements ValueTransform {
    @Override
    public final TransformValue transform(TransformValue tq) {
        return tq;
    }
}

package unnamed;

public interface Marker extends Identifiable {}

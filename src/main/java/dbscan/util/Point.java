package dbscan.util;

/**
 * A point with its coordinates and the id of its cluster.
 */
public final class Point {

    private final double[] coordinates;
    private int clusterId = -2;

    public Point(double... coordinates) {
        // The array is kept, not copied, so later changes to it move the point.
        this.coordinates = coordinates;
    }

    /**
     * @return cluster id; -2 unclassified, -1 noise
     */
    public int getClusterId() {
        return clusterId;
    }

    void setClusterId(int clusterId) {
        this.clusterId = clusterId;
    }

    /**
     * @return Euclidean distance to other
     */
    double distance(Point other) {
        double sum = 0;
        // Only this point's dimensions are summed; other needs at least as many coordinates.
        for (int i = 0; i < coordinates.length; i++) {
            double d = coordinates[i] - other.coordinates[i];
            sum += d * d;
        }
        // For example, (0, 0) to (3, 4) gives sqrt(25) = 5.
        return Math.sqrt(sum);
    }
}

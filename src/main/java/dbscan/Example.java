/*
 * Builds nine 2-D points, appends them to a set with radius 0.6, runs DBSCAN with a minimum of 3,
 * then prints each coordinate pair beside its assigned cluster id.
 */
package dbscan;

import dbscan.util.Point;
import dbscan.util.SetOfPoints;
import java.util.Arrays;

/**
 * Clusters two dense groups and a far outlier; prints each point with its cluster id.
 */
final class Example {

    public static void main(String[] args) {
        double[][] coordinates = {
            {1, 1}, {1.2, 1.1}, {0.9, 1.3}, {1.1, 0.8},
            {8, 8}, {8.1, 7.9}, {7.8, 8.2}, {8.3, 8.1},
            {20, 0}
        };
        SetOfPoints setOfPoints = new SetOfPoints(0.6);
        Point[] points = new Point[coordinates.length];
        for (int i = 0; i < points.length; i++) {
            points[i] = new Point(coordinates[i]);
            setOfPoints.append(points[i]);
        }
        // Within each group of four, every pair lies under 0.6 apart, so each point's region holds
        // 4, at least 3; the point at {20, 0} has only itself.
        new DBSCAN().buildClusters(setOfPoints, 3);
        // The array holds the same Point objects that were appended, so it shows the ids set
        // during clustering.
        for (int i = 0; i < points.length; i++) {
            System.out.println(Arrays.toString(coordinates[i]) + " " + points[i].getClusterId());
        }
    }
}

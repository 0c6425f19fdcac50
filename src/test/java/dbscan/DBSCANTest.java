package dbscan;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import dbscan.util.Point;
import dbscan.util.SetOfPoints;
import org.junit.jupiter.api.Test;

class DBSCANTest {

    /** Clusters 2-D points given as x, y pairs and returns their ids in order. */
    private static int[] cluster(double eps, int minPts, double... xy) {
        SetOfPoints setOfPoints = new SetOfPoints(eps);
        for (int i = 0; i < xy.length; i += 2) {
            // xy must have even length, or the last x reads past the end.
            setOfPoints.append(new Point(xy[i], xy[i + 1]));
        }
        new DBSCAN().buildClusters(setOfPoints, minPts);
        int[] ids = new int[setOfPoints.size()];
        int i = 0;
        // Iteration follows append order, so ids line up with the given pairs.
        for (Point point : setOfPoints) {
            ids[i++] = point.getClusterId();
        }
        return ids;
    }

    @Test
    void twoGroupsAndOutlier() {
        // Each group's points lie within sqrt(2), about 1.41, under eps 1.5; (20, 20) has only
        // itself, so it is -1.
        assertArrayEquals(new int[] {0, 0, 0, 1, 1, 1, -1},
                cluster(1.5, 3, 0, 0, 0, 1, 1, 0, 5, 5, 5, 6, 6, 5, 20, 20));
    }

    @Test
    void noiseReachedLaterBecomesBorderPoint() {
        // x = 0 has one neighbour and is met first; x = 1, reached from the core at x = 2, takes it in.
        assertArrayEquals(new int[] {0, 0, 0, 0}, cluster(1.5, 3, 0, 0, 2, 0, 1, 0, 3, 0));
    }

    @Test
    void neighbourhoodCountsItselfAndPointAtEps() {
        // Distance 1 equals eps, so each region holds both points, meeting minPts 2.
        assertArrayEquals(new int[] {0, 0}, cluster(1, 2, 0, 0, 1, 0));
    }
}

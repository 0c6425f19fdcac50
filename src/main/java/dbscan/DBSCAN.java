package dbscan;

import dbscan.util.Point;
import dbscan.util.SetOfPoints;

/**
 * DBSCAN (density based spatial clustering of applications with noise)
 * Originally presented in [1].
 *
 * Literatur:
 * [1] Ester et.al. - "A density based algorithm for discovering clusters
 * in large spatial databases with noise";
 *
 * Cluster id -2 marks an unclassified point, -1 marks noise.
 */
final class DBSCAN {

    /**
     * Performs DBSCAN algorithm.
     *
     * @param setOfPoints (points) db
     * @param minPts minimum number of points in a neighbourhood
     */
    public void buildClusters(SetOfPoints setOfPoints, int minPts) {
        // Ids start at 0 because -1 and -2 are reserved for noise and unclassified; nextId(-1)
        // yields 0.
        int clusterId = nextId(-1);

        for (Point point : setOfPoints) {
            // Only unclassified points start a cluster; points already noise or in a cluster are
            // skipped, and a noise point can later join a cluster as a border point.
            if (point.getClusterId() == -2) {
                if (expandCluster(setOfPoints, point, clusterId, minPts)) {
                    // The id advances only when a cluster was formed, so ids stay consecutive and
                    // noise points consume none.
                    clusterId = nextId(clusterId);
                }
            }
        }
    }

    /**
     * Expands a cluster.
     *
     * @param setOfPoints db
     * @param point
     * @param clusterId Id of current cluster
     * @param minPts minimum number of points in a neighbourhood
     *
     * @return true, if cluster be expanded by new Id
     */
    private boolean expandCluster(SetOfPoints setOfPoints,
                                  Point point,
                                  int clusterId,
                                  int minPts) {
        SetOfPoints seeds = setOfPoints.regionQuery(point);
        if (seeds.size() < minPts) {
            // A point marked noise here may still be relabelled by a later expansion that reaches
            // it.
            SetOfPoints.changeClId(point, -1);
            return false;
        } else {
            // all points in seeds are density-rechable from point
            SetOfPoints.changeClIds(seeds, clusterId);
            // remove point itself
            seeds.delete(point);
            // Seeds grow while being consumed; the loop ends because each point is appended at
            // most once, while still unclassified.
            while (seeds.size() > 0) {
                Point currentP = seeds.first();
                SetOfPoints result = setOfPoints.regionQuery(currentP);
                if (result.size() >= minPts) {
                    for (Point resultP : result) {
                        int resultPClId = resultP.getClusterId();
                        // Noise points are relabelled but not appended, because they had fewer
                        // than minPts neighbours and cannot extend the cluster.
                        if (resultPClId == -2 || resultPClId == -1) {
                            if (resultPClId == -2) {
                                seeds.append(resultP);
                            }
                            SetOfPoints.changeClId(resultP, clusterId);
                        }
                    }
                }
                seeds.delete(currentP);
            }
            return true;
        }
    }

    /**
     * Determines next cluster Id.
     *
     * @param id
     * @return next Id
     */
    private int nextId(int id) {
        return ++id;
    }
}

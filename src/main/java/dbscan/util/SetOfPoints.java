package dbscan.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * (points) db, in order; eps is the radius of a neighbourhood.
 */
public final class SetOfPoints implements Iterable<Point> {

    private final double eps;
    private final List<Point> points = new ArrayList<>();

    public SetOfPoints(double eps) {
        this.eps = eps;
    }

    /**
     * @return new set (same eps) of the points within eps of point, point itself included
     */
    public SetOfPoints regionQuery(Point point) {
        // The region holds the same Point objects, so cluster ids changed through it show here
        // too.
        SetOfPoints region = new SetOfPoints(eps);
        for (Point p : points) {
            // Using <= keeps points exactly at eps; point itself is at 0, so it is always found if
            // it is in this set.
            if (p.distance(point) <= eps) {
                region.append(p);
            }
        }
        return region;
    }

    public void append(Point point) {
        points.add(point);
    }

    public Point first() {
        // Throws IndexOutOfBoundsException on an empty set.
        return points.get(0);
    }

    /**
     * Removes that very point.
     */
    public void delete(Point point) {
        // Point keeps Object equality, so only the same instance matches, and only its first
        // occurrence goes.
        points.remove(point);
    }

    public int size() {
        return points.size();
    }

    @Override
    public Iterator<Point> iterator() {
        return points.iterator();
    }

    public static void changeClId(Point point, int clusterId) {
        point.setClusterId(clusterId);
    }

    public static void changeClIds(SetOfPoints points, int clusterId) {
        for (Point point : points) {
            changeClId(point, clusterId);
        }
    }
}

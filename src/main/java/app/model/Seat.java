package app.model;

public enum Seat {
    /**
     * The unassigned seat. Both seats of a new Player start as NA.
     */
    NA,
    SOUTH,
    EAST,
    NORTH,
    WEST,
    SOUTH_WEST,
    NORTH_WEST,
    NORTH_2,
    NORTH_1,
    NORTH_EAST,
    SOUTH_EAST;

}

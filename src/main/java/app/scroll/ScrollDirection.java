package app.scroll;

/** Scroll direction. */
public enum ScrollDirection { STOP, UP, DOWN }

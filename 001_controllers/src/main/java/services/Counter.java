package services;

/**
 * Each nextCount call increments the counter and returns the new count.
 */
public interface Counter {

  /**
   * Increment the counter.
   *
   * @return the next count
   */
  public int nextCount();

}

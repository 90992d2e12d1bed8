package services;

import play.core.enhancers.PropertiesEnhancer.GeneratedAccessor;
import play.core.enhancers.PropertiesEnhancer.RewrittenAccessor;

/**
 * Each nextCount call increments the counter and returns the new count.
 */
@RewrittenAccessor @GeneratedAccessor public interface Counter {

  /**
   * Increment the counter.
   *
   * @return the next count
   */
  public int nextCount();

}

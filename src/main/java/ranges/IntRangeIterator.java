/*
 * Iterates an arithmetic progression from first toward last by step, stopping when the current
 * value equals end. A positive step counts up and a zero or negative step counts down. For
 * example, (1, 5, 2) yields 1, 3, 5 and then ends, while (5, 1, 1) yields nothing.
 */
package ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class IntRangeIterator implements Iterator, KMappedMarker {
  public final int end;
  
  public boolean hasMore;
  
  public int nextValue;
  
  public final int step;
  
  public IntRangeIterator(int first, int last, int step) {
    this.step = step;
    this.end = last;
    boolean hasElements = true;
    // For an empty range, nextValue becomes last and hasMore is false, so the first nextInt throws
    // NoSuchElementException.
    if (step <= 0 ? first < last : first > last)
      hasElements = false; 
    this.hasMore = hasElements;
    this.nextValue = hasElements ? first : last;
  }
  
  public final int nextInt() {
    int value = this.nextValue;
    // Reaching end returns the final value once and clears hasMore; a further call throws.
    if (value == this.end) {
      if (this.hasMore) {
        this.hasMore = false;
        return value;
      } 
      throw new NoSuchElementException();
    } 
    this.nextValue = this.step + value;
    return value;
  }
  
  public final boolean hasNext() {
    return this.hasMore;
  }
  
  public final Object next() {
    return Integer.valueOf(nextInt());
  }
  
  public final void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}

/*
 * Returns a value unchanged, throwing NullPointerException carrying the message when it is null.
 */
package com.trello.rxlifecycle2.d;

public final class a {
  public static <T> T a(T value, String message) {
    if (value == null) {
      throw new NullPointerException(message);
    }
    return value;
  }
}

/*
 * Stand-in for Firebase's GenericTypeIndicator: subclasses name the type that getValue returns.
 */
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}

/*
 * Empty interface in the same package; it declares no methods.
 */
package com.selsato.kids.main.square.playsquare.m;

public interface PlaySquareService {
}

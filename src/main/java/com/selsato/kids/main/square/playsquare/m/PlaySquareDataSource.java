/*
 * Empty class in the play-square model package, with no fields or methods.
 */
package com.selsato.kids.main.square.playsquare.m;

public class PlaySquareDataSource {
}

/*
 * An empty package-private abstract class with no members.
 */
package com.bellerel.footbagram.ui.customControll;

abstract class PlaceholderBase {
}

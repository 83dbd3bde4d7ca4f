// Stand-in for the Kochava SDK's Tracker class: the project only checks that the class is present.
package com.kochava.base;

public class Tracker {
}

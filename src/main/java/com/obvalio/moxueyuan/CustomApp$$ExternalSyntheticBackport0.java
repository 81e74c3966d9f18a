/*
 * Declares an empty final class that has no fields, constructors or methods.
 */
package com.obvalio.moxueyuan;

public final class CustomApp$$ExternalSyntheticBackport0 {
}

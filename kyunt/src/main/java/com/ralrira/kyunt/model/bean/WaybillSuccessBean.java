/*
 * Declares an empty type with no fields or methods.
 */
package com.ralrira.kyunt.model.bean;

public class WaybillSuccessBean {
}

/*
 * Binds the generic callback base's self type to AjaxCallback itself.
 */
package com.bradelix.androidquery.callback;

public class AjaxCallback<T> extends AbstractAjaxCallback<T, AjaxCallback<T>> {
}

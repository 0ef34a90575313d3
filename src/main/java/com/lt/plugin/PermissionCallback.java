/*
 * Two-value answer callback; PermissionContext uses it as (all granted, any denied).
 */
package com.lt.plugin;

/**
 * Receives the outcome of a permission request.
 */
public interface PermissionCallback<A, B> {
    void onResult(A granted, B denied);
}

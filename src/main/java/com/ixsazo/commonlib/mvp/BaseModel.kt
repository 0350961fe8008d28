/*
 * Empty open base type that bounds the model parameter of BasePresenter.
 */
package com.ixsazo.commonlib.mvp

open class BaseModel

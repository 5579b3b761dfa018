/*
 * Declares no methods of its own, so implementers supply only the IParentView callbacks.
 */
package com.renlenor.xianji.mvp.view;

public interface IMainView extends IParentView{
}

/*
 * Stand-in for the PDF viewer library (com.github.barteksc.pdfviewer, a renderer on native
 * pdfium): told when the document has been opened, with its page count.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}

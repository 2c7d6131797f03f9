package app.dranevik.highlight.ui.category.preview

package app.dranevik.profile.ui.fragments.profile

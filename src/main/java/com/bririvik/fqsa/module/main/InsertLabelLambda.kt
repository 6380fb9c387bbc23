package com.bririvik.fqsa.module.main

import app.database.DatabaseHolder
import app.database.Label

suspend fun insertLabel(labelText:String){
    // An empty name is refused; there is no duplicate check, so each other call inserts a label.
    if (labelText.isBlank()) return
    DatabaseHolder.dataBase.labelDao().insert(Label(0, labelText))
}

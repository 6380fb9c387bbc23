package com.bririvik.fqsa.module.main

import app.database.DatabaseHolder
import app.database.Label

suspend fun insertLabel(labelText:String){
    // There is no empty or duplicate check, so each call inserts another label.
    DatabaseHolder.dataBase.labelDao().insert(Label(0, labelText))
}

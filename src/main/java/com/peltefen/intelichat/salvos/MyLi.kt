package com.peltefen.intelichat.salvos

import android.os.Build

// Abaixo da API 25 os links usam http, a partir dela https
val RESERVA = if (Build.VERSION.SDK_INT<25)"http://webserver.example:3030/files/uploads.php" else "https://webserver.example:3031/files/uploads.php"

val LINK1 = if (Build.VERSION.SDK_INT<25) "http://webserver.example/dashboard/php/openfire/consultarnf/nf.php"
             else "https://webserver.example/dashboard/php/openfire/consultarnf/nf.php"
val LINK2 =  if (Build.VERSION.SDK_INT<25) "http://webserver.example/dashboard/php/openfire/consultarnf/recuperarnf.php"
             else "https://webserver.example/dashboard/php/openfire/consultarnf/recuperarnf.php"
val LINK3 =  if (Build.VERSION.SDK_INT<25) "http://webserver.example/dashboard/php/openfire/consultarnf/somarnf.php"
             else  "https://webserver.example/dashboard/php/openfire/consultarnf/somarnf.php"
val LINK4 =  if (Build.VERSION.SDK_INT<25) "http://webserver.example/dashboard/php/openfire/consultarnf/apagarnf.php"
             else   "https://webserver.example/dashboard/php/openfire/consultarnf/apagarnf.php"
val LINK5 =  if (Build.VERSION.SDK_INT<25) "http://webserver.example/dashboard/php/openfire/contaspagas.php"
             else "https://webserver.example/dashboard/php/openfire/contaspagas.php"
val LINK6 =  if (Build.VERSION.SDK_INT<25) "http://webserver.example/dashboard/php/openfire/recuperardadospagos.php"
             else "https://webserver.example/dashboard/php/openfire/recuperardadospagos.php"
val LINK7 =  if (Build.VERSION.SDK_INT<25) "http://webserver.example/dashboard/php/openfire/somapagos.php"
             else "https://webserver.example/dashboard/php/openfire/somapagos.php"
val LINK8 =  if (Build.VERSION.SDK_INT<25) "http://webserver.example/dashboard/php/openfire/apagardecontaspagos.php"
             else "https://webserver.example/dashboard/php/openfire/apagardecontaspagos.php"

val LINK9 = if (Build.VERSION.SDK_INT<25) "http://webserver.example/dashboard/privacidade/intelichat/"
             else "https://webserver.example/dashboard/privacidade/intelichat/"

val LINK10 = if (Build.VERSION.SDK_INT<25) "http://www.nfe.fazenda.gov.br/portal/consultaRecaptcha.aspx?tipoConsulta=resumo&tipoConteudo=7PhJ+gAVw2g="
             else "https://www.nfe.fazenda.gov.br/portal/consultaRecaptcha.aspx?tipoConsulta=resumo&tipoConteudo=7PhJ+gAVw2g="

val LINK445= "http://webserver.example:4040"
